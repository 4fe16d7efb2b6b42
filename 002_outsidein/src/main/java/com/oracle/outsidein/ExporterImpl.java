/*
 * Runs a conversion through an OILink process: the first source opens an export handle on a
 * destination file or redirect, each run is timed by OILinkMonitor, and the handle is closed
 * afterwards. For a parent document with several source files, they are run one after another into
 * the same export handle, with later files opened through DAOpenNextDocument. The flags bNextFile
 * and m_bDoOpenInput, set by export(), decide whether verifyInputOpened and runExport open a new
 * output or reuse m_hExport. The private constructors build sub-object, sub-document and
 * archive-node exporters cloned from an open parent.
 */
package com.oracle.outsidein;

import com.oracle.outsidein.options.OptionImpl;
import com.oracle.outsidein.options.OptionsCache;
import com.oracle.outsidein.options.OptionsCacheImpl;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.bitform.oilink.OIHandle;
import net.bitform.oilink.OILinkMessages;
import net.bitform.oilink.OILinkMonitor;
import net.bitform.oilink.OILinkTimeoutException;

//package (not public) because the only way you should get one is using OutsideIn.newLocalExporter();
class ExporterImpl extends DocumentImpl implements Exporter{
	
	//export-specific members
	private OIHandle m_hExport = null;
	/**
	 * Response of the latest EXRunExport; it stays null until a run completes, and getExportStatus
	 * then returns null.
	 */
	private OILinkMessages.EXRunExportResponse m_resp = null;
	
	//Initial construction
	ExporterImpl() throws OutsideInException {
		m_hExport = null;
	}	
	
	//Private constructors
	private ExporterImpl(ExporterImpl cloneFrom, Document.SubObjectTypeValue objectTypeId, int objectId, int start, int end, int flags) throws OutsideInException{
		super(cloneFrom, objectTypeId, objectId, start, end, flags);		
	}
	private ExporterImpl(ExporterImpl cloneFrom, int subDocID, Document.SubDocumentIdentifierTypeValue subDocIdType) throws OutsideInException{
		super(cloneFrom, subDocID, subDocIdType);		
	}
	private ExporterImpl(ExporterImpl cloneFrom, int nodeId) throws OutsideInException{
		super(cloneFrom, nodeId);
	}	
	private ExporterImpl(ExporterImpl cloneFrom, int nodeId, int start, int end) throws OutsideInException{
		super(cloneFrom, nodeId, start, end);
	}	
	
	public Exporter newSubObjectExporter(Document.SubObjectTypeValue objectTypeId, int objectId, int start, int end, int flags) throws OutsideInException{
		verifyInputOpened();
		// Input is checked through verifyInputOpened before the clone is built from this exporter.
		return new ExporterImpl(this, objectTypeId, objectId, start, end, flags);
	}

	public Exporter newSubDocumentExporter(int subDocID, Document.SubDocumentIdentifierTypeValue subDocIdType) throws OutsideInException{
		verifyInputOpened();
		return new ExporterImpl(this, subDocID, subDocIdType);
	}

	public Exporter newArchiveNodeExporter(int nodeId) throws OutsideInException{
		verifyInputOpened();
		return new ExporterImpl(this, nodeId);
	}

	public Exporter newArchiveNodeExporter(int nodeId, int start, int end) throws OutsideInException{
		// The ranged archive-node form requires non-sequential access in the cumulative info,
		// checked before any input is opened.
		if (!m_cumulativeInfo.bOpenForNonSequentialAccess) throw new OutsideInException("Error : Opening for Nonsequential access is not set");
		verifyInputOpened();
		return new ExporterImpl(this, nodeId, start, end);
	}
	
	private void openOutput(int dstFormat, Callback viewCallback) throws OutsideInException
	{
		try {			
			// A null dstFile means output goes to dstRedirect, so only a file destination gets the
			// parent-directory check; the canonical form also resolves relative paths.
			if (null != dstFile && !(dstFile.getCanonicalFile().getParentFile().exists()))
			{
				throw new OutsideInException("Destination directory " + dstFile.getCanonicalFile().getParent() + " does not exist");
			}
			// Output-scope options go onto the document handle before EXOpenExport, so they are in
			// place when the export opens.
			setOptions(oil, m_hDoc, OptionImpl.OptionScopeValue.OUTPUT);
			if(null != dstFile) m_hExport = oil.EXOpenExport(m_hDoc, dstFormat, dstFile, new OILinkCallbackHandler(viewCallback));
			else m_hExport = oil.EXOpenExport(m_hDoc, dstFormat, dstRedirect, new OILinkCallbackHandler(viewCallback));
		} 
		catch (IOException e){ throw new OutsideInException(e.getMessage(), e); }			
	}	
	
	protected void verifyInputOpened() throws OutsideInException{
		// bNextFile marks a follow-up source of a parent export: the next document is opened into
		// the existing export handle rather than through the superclass.
		if(bNextFile){
			setOptions(oil, null, OptionImpl.OptionScopeValue.GLOBAL);
			if(m_bDoOpenInput){
				// The flag is cleared first so that later calls for the same file do not open it
				// again.
				m_bDoOpenInput = false;
				if(null == m_hExport) throw new OutsideInException("Exporter must be run on initial source file before addSourceFile()");
				try{
					// With a format set, its id is passed; otherwise the overload without one is
					// used, for a file or a redirect alike.
					if(null != m_srcInfo.format){
						if(null != m_srcInfo.file) oil.DAOpenNextDocument(m_hExport, m_srcInfo.file, m_srcInfo.format.getId());
						else oil.DAOpenNextDocument(m_hExport, m_srcInfo.redirect, m_srcInfo.format.getId());
					}
					else{
						if(null != m_srcInfo.file) oil.DAOpenNextDocument(m_hExport, m_srcInfo.file);
						else oil.DAOpenNextDocument(m_hExport, m_srcInfo.redirect);
					}
				}
				catch (IOException e){ throw new OutsideInException(e.getMessage(), e);}
			}
			// Input options are applied after the next document is opened.
			setOptions(oil, m_hDoc, OptionImpl.OptionScopeValue.INPUT);
		}
		else super.verifyInputOpened();
	}
	
	//Open a fresh export handle for the output
	protected void verifyOutputOpened() throws OutsideInException
	{		
		//Close the existing export if there is one, we'll be creating a new one to replace it
		if(null != m_hExport){
			try {
				// Only one export handle is kept; the old one is closed before openOutput replaces
				// it.
				oil.EXCloseExport(m_hExport);
			} catch (IOException e) {
				throw new OutsideInException(e.getMessage(), e);
			}
			m_hExport = null;
		}
		
		openOutput(dstFileId.getId(), m_cumulativeInfo.callback);
	}	
	
	protected void setKeyValuePairs() throws OutsideInException{
		if(null == m_srcInfo.m_keyValuePairs) return;
		try {
			oil.EXAddKeyValuePairs(m_hExport, m_srcInfo.m_keyValuePairs);
		} catch (IOException e) {
			throw new OutsideInException(e.getMessage(), e);
		}
	}
	
	//inherits docs as its an interface implementation
	public void export() throws OutsideInException{
		//Standard export type
		if(m_docType != DOCTYPE.PARENTDOC){
			// A plain document gets one run followed by closing its handle.
			runExport(m_srcInfo);
			closeExport();
		}
		else
		{
			// Each source's settings are merged into a fresh cumulative info. With three sources,
			// the first runs with bNextFile false and opens the output; the second and third run
			// with bNextFile and m_bDoOpenInput true, so each is opened into the same handle.
			if(m_srcInfoList.size() > 0) m_cumulativeInfo = new OptionsCacheImpl.SourceFileInfo();
			bNextFile = false;
			for(OptionsCacheImpl.SourceFileInfo curSrcInfo : m_srcInfoList){
				m_cumulativeInfo.inheritSourceFileInfo(curSrcInfo);
				if(m_srcInfoList.size() > 1)  m_bDoOpenInput = true;
				runExport(curSrcInfo);
				bNextFile = true;
			}
			closeExport();
		}
	}
	
	private void runExport(OptionsCacheImpl.SourceFileInfo srcInfo) throws OutsideInException{
		m_srcInfo = srcInfo;
		try {
			// The timeout comes from the cumulative info, and afterProcess in the finally block
			// ends the timing on every path.
			OILinkMonitor.beforeProcess(m_cumulativeInfo.m_exportTimeout);
			verifyInputOpened();
			// Only the first file opens the output; later files reuse m_hExport but reapply the
			// output options.
			if(!bNextFile) verifyOutputOpened();
			else setOptions(oil, m_hDoc, OptionImpl.OptionScopeValue.OUTPUT);
			
			setKeyValuePairs();
			//try finalizing the export
			try {
				//Set the template file/jar if it is set
		            if(m_templatefile != null)
		                oil.DASetOption(m_hExport, 3, m_templatefile);
		            
		            // Stamp images are set on the document handle, while highlights go on the
		            // export handle.
		            if(m_srcInfo.m_stampimages != null)
		              oil.SetHiliteStampImages(m_hDoc, m_srcInfo.m_stampimages);
		            
		            if(m_srcInfo.m_hilites != null)
			              oil.SetHilites(m_hExport, m_srcInfo.m_hilites);
		            
		            if (m_srcInfo.m_highlightJsonDataList != null)
		            {
		            	for (String highlightJsonData : m_srcInfo.m_highlightJsonDataList)
		            	{
		            		// Each JSON string is applied by its own call, in list order.
		            		oil.EXApplyHilites(m_hExport, highlightJsonData);
		            	}		            	
		            }
		            
		            m_resp = oil.EXRunExport(m_hExport);						
				} 
				catch (OILinkTimeoutException e) {
					// On timeout the handle is dropped without being closed, and the process is
					// ended if it is still alive, so closeExport later finds nothing to close.
					m_hExport = null;
					if (oil.isAlive()) oil.endProcess();
					throw new OutsideInException("The transform exceeded the export timeout and was interrupted", e);
				}
				catch (IOException e) {					
					throw new OutsideInException(e.getMessage(), e);
				}
		}
		finally
		{		
			OILinkMonitor.afterProcess();
		}
	}
	
	public ExportStatus getExportStatus(){
		// A new ExportStatus is built on each call.
		return m_resp != null ? new ExportStatus(m_resp) : null;
	}
	
	//inherits docs from interface Exporter
	public OptionsCache setExportTimeout(int ms){
		// The value is stored both per source and in the cumulative info, which runExport reads.
		m_srcInfo.m_exportTimeout = ms;
		m_cumulativeInfo.m_exportTimeout = ms;
		setSpecialOptionFlag(OptionsCacheImpl.SpecialOptionFlag.ExportTimeoutOption);
		return this;		
	}
	
	//inherits docs from interface Exporter
	public void addKeyValuePairs(Map<String, String> keyValuePairs){
		// A null map clears the pairs in both places. Otherwise the maps merge, with later values
		// winning: {a=1} followed by {a=2,b=3} gives {a=2,b=3}.
		if(null == keyValuePairs){ 
			m_srcInfo.m_keyValuePairs = null;
			m_cumulativeInfo.m_keyValuePairs = null;
		}
		else{
			if(null == m_srcInfo.m_keyValuePairs) m_srcInfo.m_keyValuePairs = new HashMap<String, String>(); 
			m_srcInfo.m_keyValuePairs.putAll(keyValuePairs);
			if(null == m_cumulativeInfo.m_keyValuePairs) m_cumulativeInfo.m_keyValuePairs = new HashMap<String, String>(); 
			m_cumulativeInfo.m_keyValuePairs.putAll(keyValuePairs);
		}
		setSpecialOptionFlag(OptionsCacheImpl.SpecialOptionFlag.KeyValuePairsOption);
	}
	
	//Call EXCloseExport from export process
  public void close(){
    	//close export handle
    	closeExport();
    	//close other stream handles via super
    	super.close();
    }
    
    //Close only the export handle, for use from export process
    private void closeExport(){
    	// This runs only while the process is alive and a handle exists. The finally block nulls
    	// the handle, so repeated calls do nothing, and an IOException on close is ignored under a
    	// fixed 10000 ms limit.
    	if(oil.isAlive() && null != m_hExport){
    		try{
    			OILinkMonitor.beforeProcess(10000);
    			oil.EXCloseExport(m_hExport);
  			}
  			catch (IOException e){;}
  			finally{ OILinkMonitor.afterProcess(); m_hExport = null; }
  		}
  }
}
