// Stand-in for the export engine's link (see README): not the engine itself.
package net.bitform.oilink;

import java.io.File;
import java.io.IOException;

/**
 * Calls the engine makes back to its caller during an export.
 */
public abstract class OILinkCallback {

	/**
	 * Where a new file that the export creates goes: a file or a {@link BasicIO}, with its URL.
	 */
	public static class CreateNewFileResponse {
		final File m_file;
		final BasicIO m_io;
		final String m_url;

		/**
		 * @param file the file to write
		 * @param url the URL that refers to it
		 */
		public CreateNewFileResponse(File file, String url) {
			m_file = file;
			m_io = null;
			m_url = url;
		}

		/**
		 * @param io where to write
		 * @param url the URL that refers to it
		 */
		public CreateNewFileResponse(BasicIO io, String url) {
			m_file = null;
			m_io = io;
			m_url = url;
		}
	}

	/**
	 * Where a file the export needs is read from: a file or a {@link BasicIO}.
	 */
	public static class OpenFileResponse {
		final File m_file;
		final BasicIO m_io;

		/**
		 * @param file the file to read
		 */
		public OpenFileResponse(File file) {
			m_file = file;
			m_io = null;
		}

		/**
		 * @param io where to read
		 */
		public OpenFileResponse(BasicIO io) {
			m_file = null;
			m_io = io;
		}
	}

	/**
	 * Asks where a new file goes.
	 * @return the answer, or null to skip the file
	 */
	public abstract CreateNewFileResponse createNewFile(int format, int rawFormat, OILinkMessages.Association assoc,
			String name) throws IOException;

	/**
	 * Tells about a file written after {@link #createNewFile}.
	 */
	public abstract void newFileInfo(int format, int rawFormat, OILinkMessages.Association assoc, String clientData,
			String parseParams) throws IOException;

	/**
	 * Asks where a file the export needs is read from.
	 * @return the answer, or null to read name directly
	 */
	public abstract OpenFileResponse openFile(OILinkMessages.OpenFileCallback.FileType type, String name)
			throws IOException;
}
