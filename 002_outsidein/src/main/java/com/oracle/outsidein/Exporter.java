package com.oracle.outsidein;

import com.oracle.outsidein.options.OptionsCache;

import java.util.Map;

/**
 * An Exporter is also a Document, so source, option and annotation calls apply before export.
 */
public interface Exporter extends Document {


	/**
	 * Exports the source file and streams the exported data to the file or
	 * {@link SeekableByteChannel6} specified if available, or else to the callback specified
	 * by {@link Callback#openFile(Callback.FileTypeValue, String)}
	 * 
	 * @throws OutsideInException
	 */
	public abstract void export() throws OutsideInException;

	/**
	 * Returns the latest export status flags or null if not available
	 * @return export status
	 */
	public abstract ExportStatus getExportStatus();

	/**
	 * Open an exporter for a specified subdocument of this document
	 * @param subDocID subdocument id
	 * @param subDocIdType subdocument type
	 * @return Exporter
	 * @throws OutsideInException
	 */
	public abstract Exporter newSubDocumentExporter(int subDocID,
			SubDocumentIdentifierTypeValue subDocIdType)
			throws OutsideInException;

	/**
	 * Open an exporter for a specified sub-object 
	 * @param objectTypeId type of object to open
	 * @param objectId id of object to open
	 * @param start start position to open (< 0 for beginning)
	 * @param end end position to open (<0 for end)
	 * @param flags one or more flags
	 * @return Exporter
	 * @throws OutsideInException
	 */
	public abstract Exporter newSubObjectExporter(
			SubObjectTypeValue objectTypeId, int objectId, int start, int end,
			int flags) throws OutsideInException;

	/**
	 * Open an exporter for an archive node. This also needs archive exports
	 * switched on and an archive format detected for this node to open.
	 * 
	 * @param nodeId node representing the archive
	 * @return Exporter
	 * @throws OutsideInException
	 */
	public abstract Exporter newArchiveNodeExporter(int nodeId)
			throws OutsideInException;

	/**
	 * Open an exporter for an archive node. This also needs archive exports
	 * switched on and an archive format detected for this node to open.
	 * 
	 * @param nodeId node representing the archive
	 * @param start position in the archive to use
	 * @param end position in the archive to use (use 0 for the whole remaining archive)
	 * @return Exporter
	 * @throws OutsideInException
	 */
	public abstract Exporter newArchiveNodeExporter(int nodeId, int start,
			int end) throws OutsideInException;

	/**
	 * Supplies key/value pairs as a map, one pair per entry.
	 */
	public abstract void addKeyValuePairs(Map<String, String> keyValuePairs);

	/**
	 * Returns an OptionsCache, matching the return type of the other option setters.
	 */
	public abstract OptionsCache setExportTimeout(int exportTimeout);

}
