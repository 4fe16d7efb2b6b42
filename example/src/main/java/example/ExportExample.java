/*
 * Sets up one local exporter with the source, destination and output format from the arguments,
 * prints the identified format and each archive node's name and size, runs the export, then prints
 * its status flags, page count and sub-document counts. The exporter is closed in a finally block
 * even when a step throws.
 */
package example;

import com.oracle.outsidein.ArchiveNode;
import com.oracle.outsidein.Document;
import com.oracle.outsidein.ExportStatus;
import com.oracle.outsidein.Exporter;
import com.oracle.outsidein.FileFormat;
import com.oracle.outsidein.OutsideIn;
import com.oracle.outsidein.OutsideInException;

import java.io.File;

/**
 * Exports one file: prints its identified format, its archive nodes if any, and the export status.
 */
public class ExportExample {

	/**
	 * @param args source, destination and, optionally, a FileFormat name (TEXT by default)
	 */
	public static void main(String[] args) throws OutsideInException {
		// With fewer than two arguments it returns before any exporter exists, so there is nothing
		// to close.
		if (args.length < 2) {
			System.err.println("usage: ExportExample <source> <destination> [FORMAT]");
			return;
		}
		// valueOf is case-sensitive and throws IllegalArgumentException for a name that matches no
		// FileFormat constant.
		FileFormat format = args.length > 2 ? FileFormat.valueOf(args[2]) : FileFormat.TEXT;
		Exporter exporter = OutsideIn.newLocalExporter();
		try {
			exporter.setSourceFile(new File(args[0]));
			exporter.setDestinationFile(new File(args[1]));
			exporter.setDestinationFormat(format);
			System.out.println("Identified format: " + exporter.getFileId(Document.FileIdInfoFlagValue.NORMAL));
			int count = exporter.getArchiveNodeCount();
			for (int i = 0; i < count; i++) {
				ArchiveNode node = exporter.getArchiveNode(i);
				System.out.println("Archive node " + i + ": " + node.getName() + ", " + node.getSize() + " bytes");
			}
			exporter.export();
			ExportStatus status = exporter.getExportStatus();
			System.out.println("Export status: " + status.getStatusFlags() + ", pages " + status.getPageCount()
					+ ", sub-documents passed " + status.getSubDocsPassed() + ", failed " + status.getSubDocsFailed());
		} finally {
			// Runs on success and on any exception from the setters, the queries or the export.
			exporter.close();
		}
	}
}
