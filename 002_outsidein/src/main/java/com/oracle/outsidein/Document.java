package com.oracle.outsidein;

import com.oracle.outsidein.annotations.Annotatable;
import com.oracle.outsidein.options.OptionsCache;

import java.io.Closeable;
import java.io.File;

/**
 * A document to hold document options, source information and report status.
 * Use {@link OutsideIn} to get an {@link Exporter} to convert a document.
 * 
 */
public interface Document extends OptionsCache, Annotatable, Closeable {
	/**
	 * Redeclared without a throws clause, so closing a document never needs an IOException
	 * handler.
	 */
	@Override
	public void close();
	
	/**
	 * Use with {@link #getFileId(FileIdInfoFlagValue)}
	 */
	public enum FileIdInfoFlagValue {
		/** Get normalized FileIdInformation*/
		NORMAL,
        /**Get raw FileIdInformation*/
        RAWFI
	}

	// Document level methods

	/**
	 * Get the file format
	 * 
	 * @param rwFlags
	 *            <code>FileIdInfoFlagValue</code>
	 * @return <code>FileFormat</code>
	 * @throws OutsideInException
	 */
	public FileFormat getFileId(FileIdInfoFlagValue rwFlags) throws OutsideInException;
	
	/**
	 * Get the number of top level items in the archive
	 * @return number of top level archive items
	 * @throws OutsideInException
	 */
	public int getArchiveNodeCount() throws OutsideInException;
	
	/**
	 * Get the archive node for a top level item
	 * @param index of item to get
	 * @return node information
	 * @throws OutsideInException
	 */
	public ArchiveNode getArchiveNode(int index) throws OutsideInException;
	
	/**
	 * allows client applications to save loose objects, and is intended to be
	 * useful when content access of the original source file is not possible.
	 * 
	 * @param index of item to save 
	 * @param file file to write object into
	 * @throws OutsideInException
	 */
	public void saveArchiveNode(int index, File file) throws OutsideInException;

	/**
	 * Allows client applications to save loose objects, and is intended to be
	 * useful when content access of the original source file is not possible.
	 * 
	 * @param index of item to save 
	 * @param start start position in the file
	 * @param end end position in the file
	 * @param file file to write object into
	 * @throws OutsideInException
	 */
	public void saveArchiveNode(int index, int start, int end, File file) throws OutsideInException;

	
	/**
	 * sub-file types you can specify in openSubObject
	 *
	 */
	public enum SubObjectTypeValue {
		/** Open the linked object, if available */
		LINKEDOBJECT(0x280000),
		/** Open the annotation (embedded object) */
		EMBEDDEDOBJECT(0x000000),
		/** Open the compressed object */
		COMPRESSEDFILE(0x020000),
		/** Open the attached part */
		ATTACHMENT(0x090000);
		
		/**
		 * Code passed as the sub-object type when the object is opened. EMBEDDEDOBJECT is zero.
		 */
		final int value;
		
		SubObjectTypeValue(int value)
		{
			this.value = value;
		}
	}
		
	
	/**
	 * sub-document types you can specify in openSubDocument
	 *
	 */
	public enum SubDocumentIdentifierTypeValue {
		/** Open the XML export locator of the document */
		XMLEXPORTLOCATOR(0x000000),
		/** Open the attachment locator */
		ATTACHMENTLOCATOR(0x000001),
		/** Open the email attachment index */
		EMAILATTACHMENTINDEX(0x000002);
		
		/**
		 * Code passed as the identifier type when a subdocument is opened by id.
		 */
		final int value;
		
		SubDocumentIdentifierTypeValue(int value)
		{
			this.value = value;
		}
	}

	/**
	 * Get detailed information about an object
	 * @return ObjectInfo for this object, null if this is not an object
	 * @throws OutsideInException
	 */
	public ObjectInfo getObjectInfo() throws OutsideInException;
}
