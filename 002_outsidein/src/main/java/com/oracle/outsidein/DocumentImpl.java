/*
 * Keeps one engine document handle per instance, opened lazily through a shared OILink session.
 * Setting a source or the non-sequential flag raises m_bDoOpenInput; each query then goes through
 * verifyInputOpened, which makes sure a link exists, pushes global options and the password,
 * reopens the handle if the flag is up, and pushes input-scope options onto the handle. The
 * protected constructors open child handles (objects, subdocuments, tree records) from a parent's
 * handle and reuse the parent's link. Annotation calls only queue protobuf-style messages on
 * m_srcInfo and do not contact the engine.
 */
package com.oracle.outsidein;

import com.oracle.outsidein.annotations.HighlightAreaAnnotation;
import com.oracle.outsidein.annotations.HighlightTextAnnotation;
import com.oracle.outsidein.annotations.StampAnnotation;
import com.oracle.outsidein.options.OptionImpl;
import com.oracle.outsidein.options.OptionsCache;
import com.oracle.outsidein.options.OptionsCacheImpl;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.LinkedList;
import java.util.Map;

import net.bitform.oilink.OIHandle;
import net.bitform.oilink.OILink;
import net.bitform.oilink.OILinkErrorCode;
import net.bitform.oilink.OILinkMessages;
import net.bitform.oilink.OILinkMonitor;
import net.bitform.oilink.OILinkStatus;

/**
 * An implementation that will bundle up the export details and delegate to
 * the OILink instance to export
 *
 */
class DocumentImpl extends OptionsCacheImpl implements Document {
	
	/**
	 * Picks the engine close call in closeDocHandle: PARENTDOC, OBJECT and SUBDOC use
	 * DACloseDocument, TREENODE uses DACloseTreeRecord, and COPY or UNKNOWN close nothing in the
	 * engine.
	 */
	enum DOCTYPE
	{
		PARENTDOC, TREENODE, OBJECT, COPY, SUBDOC, UNKNOWN
	};

	// Variables
	protected OIHandle m_hDoc;
	/**
	 * Raised by every source setter and by setOpenForNonSequentialAccess, and lowered by
	 * verifyInputOpened before it reopens, so one reopen follows any number of setter calls.
	 */
	protected boolean m_bDoOpenInput;
	/**
	 * Set once by whichever constructor ran; close() and getObjectInfo branch on it.
	 */
	protected DOCTYPE m_docType;
	/**
	 * Cached result of DAGetTree, shared by getArchiveNodeCount and getArchiveNode; closeDocHandle
	 * nulls it so a reopened source fetches its own tree.
	 */
	protected OILinkMessages.DAGetTreeResponse m_curTree;
	/**
	 * ORed into the DAOpenDocument options when non-sequential access is requested.
	 */
	private static final int OPENDOCUMENT_ARCHIVEONLY = 0x04000000;

	/** the instance to call for export requests */
	protected OILink oil;

	/**
	 * The field oil is still null here, so verifyOILinkRunning first asks
	 * OILinkMonitor.getProcessOwner for a link and only creates a new OILink when that returns
	 * null.
	 */
	public DocumentImpl() throws OutsideInException {
		m_docType = DOCTYPE.PARENTDOC;
		m_bDoOpenInput = false;
		
		OILinkStatus initstatus = OILink.init();
		if (!initstatus.isAvailable()) {
			throw new OutsideInException(initstatus.getProblem());
		}
		else {
			OILinkMonitor.use();
			verifyOILinkRunning();
		}
	}
	
	/**
	 * The parent's m_hDoc is passed as it stands; this constructor does not call verifyInputOpened
	 * on the parent, so the parent's handle must already be open.
	 */
	protected DocumentImpl(DocumentImpl cloneFrom, SubObjectTypeValue uwSubObjectType, int nObjectNumber, int nStartOffset,
			int nEndOffset, int siFlags) throws OutsideInException {
		super(cloneFrom);
		// Need to get a handle before we can verify whether file is open
		this.oil = cloneFrom.oil;
		try {
			this.m_hDoc = oil.DAOpenDocumentObject(cloneFrom.m_hDoc, uwSubObjectType.value, nObjectNumber, nStartOffset,
					nEndOffset, siFlags);
		} catch (IOException e) {
			throw new OutsideInException(e.getMessage(), e);
		}
		// With the flag down, verifyInputOpened on this child only checks that the handle is
		// non-null and never reopens from the parent's source settings.
		this.m_bDoOpenInput = false;
		m_docType = DOCTYPE.OBJECT;
		// Input-scope options go onto the new child handle at once, before any query is made on
		// it.
		setOptions(this.oil, this.m_hDoc, OptionImpl.OptionScopeValue.INPUT);
	}

	/**
	 * Opens a subdocument of the parent by id, with uwIDType.value telling the engine how to read
	 * the id; the child shares the parent's link.
	 */
	protected DocumentImpl(DocumentImpl cloneFrom, int nSubDocumentId, SubDocumentIdentifierTypeValue uwIDType)
			throws OutsideInException {
		super(cloneFrom);
		this.oil = cloneFrom.oil;
		try {
			this.m_hDoc = oil.DAOpenSubdocumentById(cloneFrom.m_hDoc, nSubDocumentId, uwIDType.value);
		} catch (IOException e) {
			throw new OutsideInException(e.getMessage(), e);
		}
		this.m_bDoOpenInput = false;
		m_docType = DOCTYPE.SUBDOC;
		setOptions(this.oil, this.m_hDoc, OptionImpl.OptionScopeValue.INPUT);
	}

	/**
	 * Opens one archive tree record of the parent, which makes this a TREENODE closed with
	 * DACloseTreeRecord.
	 */
	protected DocumentImpl(DocumentImpl cloneFrom, int nRecord) throws OutsideInException {
		super(cloneFrom);
		this.oil = cloneFrom.oil;
		try {
			this.m_hDoc = oil.DAOpenTreeRecord(cloneFrom.m_hDoc, nRecord);
		} catch (IOException e) {
			throw new OutsideInException(e.getMessage(), e);
		}
		this.m_bDoOpenInput = false;
		m_docType = DOCTYPE.TREENODE;
		setOptions(this.oil, this.m_hDoc, OptionImpl.OptionScopeValue.INPUT);
	}

	/**
	 * Same as the record constructor, but passes a start and end offset within the record to
	 * DAOpenTreeRecord.
	 */
	protected DocumentImpl(DocumentImpl cloneFrom, int nRecord, int nStartOffset, int nEndOffset) throws OutsideInException {
		super(cloneFrom);
		this.oil = cloneFrom.oil;
		try {
			this.m_hDoc = oil.DAOpenTreeRecord(cloneFrom.m_hDoc, nRecord, nStartOffset, nEndOffset);
		} catch (IOException e) {
			throw new OutsideInException(e.getMessage(), e);
		}
		this.m_bDoOpenInput = false;
		m_docType = DOCTYPE.TREENODE;
		setOptions(this.oil, this.m_hDoc, OptionImpl.OptionScopeValue.INPUT);
	}

	/**
	 * The engine close is only attempted while the link is alive. The handle, cached tree and reopen
	 * flag are cleared either way, so afterwards input access throws until a new source is set.
	 */
	public void closeDocHandle() throws IOException {
		if (null != oil && oil.isAlive()) {
			if (null != m_hDoc) {
				switch (m_docType) {
				case PARENTDOC:
				case OBJECT:
				case SUBDOC:
					oil.DACloseDocument(m_hDoc);
					break;
				case TREENODE:
					oil.DACloseTreeRecord(m_hDoc);
					break;
				default:
					break;
				}
			}
		}
		m_hDoc = null;
		m_curTree = null;
		m_bDoOpenInput = false;
	}

	/**
	 * @see com.oracle.outsidein.Document#close()
	 */
	@Override
	public void close()
	{
		// close() declares no checked exception, so an IOException from closeDocHandle is dropped
		// here and does not stop the link hand-off below.
		try {
			closeDocHandle();
		}
		catch (IOException e) {
		}
		// Only the parent document passes its live link to OILinkMonitor.addProcessOwner; child
		// documents share that link and leave it alone.
		if (null != oil && oil.isAlive() && DOCTYPE.PARENTDOC == m_docType)
		{
			// This is the parent
			OILinkMonitor.addProcessOwner(oil);
		}
	}

	/**
	 * Get the file identification information
	 * 
	 * @see com.oracle.outsidein.Document#getFileId(com.oracle.outsidein.Document.FileIdInfoFlagValue)
	 */
	public FileFormat getFileId(FileIdInfoFlagValue uwFlags) throws OutsideInException {
		FileFormat id = null;
		verifyInputOpened();
		try {
			// RAWFI selects rawId; NORMAL, or any other argument including null, falls through to
			// normalId.
			if (FileIdInfoFlagValue.RAWFI == uwFlags)
				id = FileFormat.forId(oil.DAGetFileId(m_hDoc).rawId);
			else 
				id = FileFormat.forId(oil.DAGetFileId(m_hDoc).normalId);
		} catch (IOException e) {
			throw new OutsideInException(e.getMessage(), e);
		}
		return id;
	}
	
	/**
	 * Get the number of top level items in archive
	 * @see  com.oracle.outsidein.Document#getArchiveNodeCount()
	 */
	public int getArchiveNodeCount() throws OutsideInException {
		verifyInputOpened();
		// An engine error code from DAGetTree is reported as zero nodes instead of an exception,
		// and m_curTree stays null so the next call asks the engine again.
		try {
			// The tree is fetched once per open document and cached in m_curTree; later calls reuse it.
			if (null == m_curTree)
				m_curTree = oil.DAGetTree(m_hDoc);
		} catch (OILinkErrorCode e) {
			return 0;
		} catch (IOException e) {
			throw new OutsideInException(e.getMessage(), e);
		}
		return m_curTree.getTreeNodesCount();
	}
	
	/**
	 * Get the archive node for a top level item
	 * @see com.oracle.outsidein.Document#getArchiveNode(int)
	 */
	public ArchiveNode getArchiveNode(int index) throws OutsideInException {
		ArchiveNode node = null;
		verifyInputOpened();
		try {
			if (null == m_curTree)
				m_curTree = oil.DAGetTree(m_hDoc);
		} catch (IOException e) {
			throw new OutsideInException(e.getMessage(), e);
		}
		OILinkMessages.DATreeNode dn = m_curTree.getTreeNodes(index);
		// A null node from the tree makes this method return null rather than throw.
		if (null != dn) {
			node = new ArchiveNode(index, dn.getName(), dn.getSize(), dn.getTime(), dn.getIsDirectory());
		}		
		return node;
	}
	
	/**
	 * allows client applications to save loose objects, and is intended to be
	 * useful when content access of the original source file is not possible. 
	 * @see com.oracle.outsidein.Document#saveArchiveNode(int, java.io.File)
	 */
	public void saveArchiveNode(int index, File file) throws OutsideInException {
		verifyInputOpened();
		try {
			oil.DASaveTreeRecord( m_hDoc, index, file);
		} catch (IOException e) {
			throw new OutsideInException(e.getMessage(), e);
		}
	}

	/**
	 * Allows client applications to save loose objects, and is intended to be
	 * useful when content access of the original source file is not possible.
	 * Use {@link #setOpenForNonSequentialAccess}
	 * 
	 * @see com.oracle.outsidein.Document#saveArchiveNode(int, int, int, java.io.File) 
	 */
	public void saveArchiveNode(int index, int start, int end, File file) throws OutsideInException {
		// The flag is checked before verifyInputOpened, so a ranged save without non-sequential
		// access fails without opening the source.
		if (!m_cumulativeInfo.bOpenForNonSequentialAccess)
		{
			throw new OutsideInException("Error : Opening for nonsequential access is not set");
		}
		verifyInputOpened();
		try {
			oil.DASaveTreeRecord(m_hDoc, index, start, end, file);
		} catch (IOException e) {
			throw new OutsideInException(e.getMessage(), e);
		}
	}
	
	/**
	 * @see OptionsCache#setSourceFile(File)
	 */
    @Override
	public OptionsCache setSourceFile(File file) throws OutsideInException {
        // Raising the flag before delegating means the next verifyInputOpened closes any old
        // handle and opens the new source.
        m_bDoOpenInput = true;
        return super.setSourceFile(file);
    }
    
	/**
	 * @see OptionsCache#setSourceFile(SeekableByteChannel6)
	 */	
    @Override
	public OptionsCache setSourceFile(SeekableByteChannel6 inputSource) throws OutsideInException {
        m_bDoOpenInput = true;
        return super.setSourceFile(inputSource);
    }
    
	/**
	 * @see OptionsCache#setSourceFile(SeekableByteChannel6, String)
	 */	
    @Override
    public OptionsCache setSourceFile(SeekableByteChannel6 inputSource, String sndrData) throws OutsideInException {
        m_bDoOpenInput = true;
        return super.setSourceFile(inputSource, sndrData);
    }
    
	/**
	 * @see OptionsCache#addSourceFile(File)
	 */	
	@Override
	public OptionsCache addSourceFile(File file) throws OutsideInException {
        m_bDoOpenInput = true;
        return super.addSourceFile(file);
    }
	
	/**
	 * @see OptionsCache#setOpenForNonSequentialAccess(boolean)
	 */	
	@Override
	public OptionsCache setOpenForNonSequentialAccess(boolean bSet) {
		// The flag is raised here as well because the open options depend on this setting, so a
		// handle opened under the old setting must be reopened.
		super.setOpenForNonSequentialAccess(bSet);
        m_bDoOpenInput = true;
        return this;
	}
    
	/**
	 * @see OptionsCache#addSourceFile(SeekableByteChannel6)
	 */	
    @Override
	public OptionsCache addSourceFile(SeekableByteChannel6 inputSource) throws OutsideInException {
        m_bDoOpenInput = true;
        return super.addSourceFile(inputSource);
    }
    
	/**
	 * @see OptionsCache#addSourceFile(SeekableByteChannel6, String)
	 */	
    @Override
    public OptionsCache addSourceFile(SeekableByteChannel6 inputSource, String sndrData) throws OutsideInException {
        m_bDoOpenInput = true;
        return super.addSourceFile(inputSource, sndrData);
    }

	/**
	 * Verifies that we have an OILink instance to work with
	 */
	private void verifyOILinkRunning() throws OutsideInException {
		// A link is reused while alive; otherwise the monitor's process owner is tried, and a new
		// OILink is created only when there is none.
		if (null == oil || !oil.isAlive()) {
			oil = OILinkMonitor.getProcessOwner();
			// A new session has been created		
			try {
				if (null == oil) {
					oil = new OILink();
				}			
			}
			catch (IOException e)
			{
				throw new OutsideInException(e.getMessage(), e);
			}
		}
	}

	/**
	 * Verifies that the open input document for the session is the correct one
	 * 
	 * @throws OutsideInException
	 */
	protected void verifyInputOpened() throws OutsideInException {
		// Order matters: a live link must exist before options are sent, global options and the
		// password go out with a null handle, and input options are applied only after the handle
		// is settled.
		verifyOILinkRunning();
		setOptions(oil, null, OptionImpl.OptionScopeValue.GLOBAL);
		setPasswordAndNotesId(oil, null);
		try {
			if (this.m_bDoOpenInput) {
				// need to open this document. 
				this.m_bDoOpenInput = false;
				this.closeDocHandle();
				// With non-sequential access on and a format set, options becomes
				// OPENDOCUMENT_ARCHIVEONLY ORed with that format's id; with neither, it stays 0.
				int options = m_cumulativeInfo.bOpenForNonSequentialAccess ? OPENDOCUMENT_ARCHIVEONLY
						: 0;
				if (null != this.m_srcInfo.format)
					options |= this.m_srcInfo.format.getId();
				// A source file takes precedence; the redirect channel is used only when no file
				// is set.
				if (this.m_srcInfo.file != null) {
					this.m_hDoc = oil.DAOpenDocument(this.m_srcInfo.file,
							options);
				} else {
					this.m_hDoc = oil.DAOpenDocument(this.m_srcInfo.redirect,
							options);
				}
			}
			if (null == this.m_hDoc) {
				throw new OutsideInException(
						"No source file is open for operations");
			}
		} catch (IOException e) {
			throw new OutsideInException(e.getMessage(), e);
		}
		setOptions(this.oil, this.m_hDoc, OptionImpl.OptionScopeValue.INPUT);
	}
	
    public ObjectInfo getObjectInfo() throws OutsideInException {
    	// Only OBJECT documents ask the engine; every other type returns null without opening
    	// input or calling the link.
    	if (m_docType == DOCTYPE.OBJECT)
    	{
	    	try {
	    		OILinkMessages.DAGetObjectInfoResponse rslt = this.oil.DAGetObjectInfo(this.m_hDoc);
	    		if (rslt == null)
	    			return null;
	    		return new ObjectInfo(rslt);
			} catch (IOException e) {
				throw new OutsideInException(e.getMessage(), e);
			}
    	}
		return null;
    }

	/**
	 * Each map entry becomes one HiliteProperty on the builder; a null map adds none.
	 */
	private void addHighlightProperties(OILinkMessages.Hilite.Builder hBuilder, Map<String,String> hiliteProperties)
	{
		if (hiliteProperties != null) {
			for (String key: hiliteProperties.keySet()) {
				hBuilder.addProperties(OILinkMessages.HiliteProperty.newBuilder().setName(key).setValue(hiliteProperties.get(key)).build());
			}
		}
	}
	
	@Override
	public void addTextHighlight(HighlightTextAnnotation highlight)
	{
		// The shorter overloads here and below all forward to the four-argument form, passing null
		// for whatever they omit.
		addTextHighlight(highlight,null,null);
	}

	@Override
	public void addTextHighlight(HighlightTextAnnotation highlight,
			String annotationText) {
		addTextHighlight(highlight,annotationText,null);		
	}

	@Override
	public void addTextHighlight(HighlightTextAnnotation highlight,
			Map<String, String> hiliteProperties) {
		addTextHighlight(highlight,null,hiliteProperties);		
	}

	@Override
	public void addTextHighlight(HighlightTextAnnotation highlight,
			String annotationText, Map<String, String> hiliteProperties) {
		// The built highlight is only appended to m_srcInfo.m_hilites for later use; a null
		// annotationText leaves the comment field unset.
		OILinkMessages.Hilite.Builder hBuilder = OILinkMessages.Hilite.newBuilder();
		hBuilder
				.setType(OILinkMessages.Hilite.HiliteType.TEXT)
				.setText(highlight.getOILinkHiliteText());	
		if (annotationText != null) {
			hBuilder.setCommentText(annotationText);
		}
		addHighlightProperties(hBuilder, hiliteProperties);
		m_srcInfo.m_hilites.add(hBuilder.build());

	}

	@Override
	public void addAreaHighlight(HighlightAreaAnnotation highlight) {
		addAreaHighlight(highlight,null,null);		
	}

	@Override
	public void addAreaHighlight(HighlightAreaAnnotation highlight,
			String annotationText) {
		addAreaHighlight(highlight,annotationText,null);		
	}

	@Override
	public void addAreaHighlight(HighlightAreaAnnotation highlight,
			Map<String, String> hiliteProperties) {
		addAreaHighlight(highlight,null,hiliteProperties);		
	}

	@Override
	public void addAreaHighlight(HighlightAreaAnnotation highlight,
			String annotationText, Map<String, String> hiliteProperties) {
		// Same pattern as text highlights, but it carries an area instead of text.
		OILinkMessages.Hilite.Builder hBuilder = OILinkMessages.Hilite.newBuilder();
		hBuilder
				.setType(OILinkMessages.Hilite.HiliteType.AREA)
				.setArea(highlight.getOILinkHiliteArea());
		if (annotationText != null) {
			hBuilder.setCommentText(annotationText);
		}
		addHighlightProperties(hBuilder, hiliteProperties);
		m_srcInfo.m_hilites.add(hBuilder.build());
		
	}

	@Override
	public void addStampAnnotation(StampAnnotation stamp) {
		addStampAnnotation(stamp,null,null);		
	}

	@Override
	public void addStampAnnotation(StampAnnotation stamp,
			String annotationText) {
		addStampAnnotation(stamp,annotationText,null);		
	}

	@Override
	public void addStampAnnotation(StampAnnotation stamp,
			Map<String, String> hiliteProperties) {
		addStampAnnotation(stamp,null,hiliteProperties);		
	}

	@Override
	public void addStampAnnotation(StampAnnotation stamp,
			String annotationText, Map<String, String> hiliteProperties) {
		// Stamps are queued in the same list as highlights and differ only in type and payload.
		OILinkMessages.Hilite.Builder hBuilder = OILinkMessages.Hilite.newBuilder();
		hBuilder
				.setType(OILinkMessages.Hilite.HiliteType.STAMP)
				.setStamp(stamp.getOILinkHiliteStamp());
		if (annotationText != null) {
			hBuilder.setCommentText(annotationText);
		}
		addHighlightProperties(hBuilder, hiliteProperties);
		m_srcInfo.m_hilites.add(hBuilder.build());
		
	}

	@Override
	public void addStampImageFile(Map<String, File> fi) throws OutsideInException {
		// The list is created on first use; each map entry adds one FILE stamp image.
		if (m_srcInfo.m_stampimages == null)
			m_srcInfo.m_stampimages = new LinkedList<OILinkMessages.HiliteStampImage>();
		for (String stampName : fi.keySet()) {
			OILinkMessages.HiliteStampImage.Builder buf = OILinkMessages.HiliteStampImage.newBuilder();
			buf.setStampName(stampName).setType(OILinkMessages.HiliteStampImage.HiliteStampImageType.FILE);
			try {
				// The file is turned into an io id through the current link at call time; if one
				// entry fails, entries already added stay in the list.
				buf.setIoId(this.oil.getIoIdForFile(fi.get(stampName)));
			} catch (IOException e) {
				throw new OutsideInException("Failed to set stamp image file for "
						+ stampName + ": " + e.getMessage(), e);
			}
			m_srcInfo.m_stampimages.add(buf.build());
		}
	}

	@Override
	public void addStampImageURL(Map<String, URI> fi) {
		// URL stamp images need no link; each URI is stored as its string form.
		if (m_srcInfo.m_stampimages == null)
			m_srcInfo.m_stampimages = new LinkedList<OILinkMessages.HiliteStampImage>();
		for (String stampName : fi.keySet()) {
			OILinkMessages.HiliteStampImage.Builder buf = OILinkMessages.HiliteStampImage.newBuilder();
			buf.setStampName(stampName).setType(OILinkMessages.HiliteStampImage.HiliteStampImageType.URL).setUrl(fi.get(stampName).toString());
			m_srcInfo.m_stampimages.add(buf.build());
		}
	}
	
	/**
	 * Apply highlights exported in a previous session. Data may be applied to 
	 * the same or a different input.
	 * @param jsonData
	 */
	@Override
	public void applyHighlights(String jsonData)
	{
		// A null argument is ignored; each non-null call appends another JSON string, and the list
		// is created on first use.
		if (jsonData != null) {
	         if(null == this.m_srcInfo.m_highlightJsonDataList)
	            m_srcInfo.m_highlightJsonDataList = new LinkedList<String>();
	         m_srcInfo.m_highlightJsonDataList.add(jsonData);			
		}
	}

}
