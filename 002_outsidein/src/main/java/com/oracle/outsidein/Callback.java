package com.oracle.outsidein;

import java.io.File;
import java.io.IOException;

/**
 * Contains definitions for callback types and implementations of the default callback(s).
 * Override select callbacks to control how newly extracted files should be handled.
 * A callback is a function that is called back when a particular action occurs.
 *
 */
public class Callback
{
	/**
	 * The type of a newly created file.
	 *
	 */

	public enum FileTypeValue {
		/** Unspecified file type */
		INPUT,
		/** File used as templates to uncompress other files */
		TEMPLATE,
		/** Auxiliary file used internally, e.g. font database file */
		OTHER,
		/** A file path component */
		PATH
	}
	
	/**
	 * An association value to indicate the relationship of the newly extracted file to the containing file information
	 *
	 */
	public enum AssociationValue {
		/** The parent of the new file information */
        ROOT(1),
        /** Sibling of the containing file information */
        SIBLING(2),
        /** Child of the containing file information */
        CHILD(3),
        /** A copy of the containing file information */
		COPY(4),
		/** A folder to be created, outputting to the Content Access URL specified as the second argument */
		REQUIREDNAME(5);
		
		/**
		 * Numeric id of the association; forId maps it back to the constant, so these numbers must
		 * stay distinct.
		 */
		final int value;
		AssociationValue(int value)
		{
			this.value = value;
		}
		/**
		 * Linear scan over the five constants. An id that none of them carries, such as 0 or 6,
		 * returns null, so callers must handle null.
		 */
		static AssociationValue forId(int id)
		{
			for (AssociationValue f : values()) {
	            if (f.value == id) return f;
			}
			return null;
		}	
	}
	
	/**
	 * Returned from {@link #openFile(FileTypeValue, String)}
	 *
	 */
	public class OpenFileResponse
	{
		/**
		 * Exactly one of sink and redirect is non-null, depending on which constructor built the
		 * response.
		 */
		private File sink;
		private SeekableByteChannel6 redirect;
		
		File getSink() { return sink; }
		SeekableByteChannel6 getRedirectedIO() { return redirect; }

		/**
		 * Create an OpenFile response
		 * @param file an open file
		 */
		public OpenFileResponse(File file)
		{
			sink = file;
			redirect = null;
		}
		/**
		 * Create an OpenFile response
		 * @param redirect an open NIO channel
		 */
		public OpenFileResponse(SeekableByteChannel6 redirect)
		{
			sink = null;
			this.redirect = redirect;
		}
	}
	
	/**
	 * Returned from {@link #createNewFile(FileFormat, FileFormat, AssociationValue, String)}
	 *
	 */
	public class CreateNewFileResponse
	{
		/**
		 * As with OpenFileResponse, exactly one of sink and redirect is set. The url is kept with
		 * either form.
		 */
		private final File sink;
		private final SeekableByteChannel6 redirect;
		private final String url;
		
		File getSink() { return sink; }
		SeekableByteChannel6 getRedirectedIO() { return redirect; }
		String getUrl() { return url; }

		
		/**
		 * Create a CreateNewFile response
		 * @param file an open file
		 * @param url a URL reference to the file
		 */
		public CreateNewFileResponse(File file, String url)
		{
			sink = file;
			redirect = null;
			this.url = url;
		}
		/**
		 * Create a CreateNewFile response
		 * @param redirect an open NIO channel
		 * @param url a URL reference to the file
		 */
		public CreateNewFileResponse(SeekableByteChannel6 redirect, String url)
		{
			sink = null;
			this.redirect = redirect;
			this.url = url;
		}
	}
	
	/**
	 * Callback for createNewFile list item.
	 * 
	 * @param lType
	 *            Type of new file
	 * @param lFormatID
	 *            ID of target (exported) format
	 * @param nInputAssoc
	 *            See AssociationValue constants.
	 * @param sNewFileName
	 *            Variant containing the file name which identifies file
	 * @return <code>CreateNewFileResponse</code> holding a file or a <code>SeekableByteChannel6</code>
	 */
	public CreateNewFileResponse createNewFile(FileFormat lType, FileFormat lFormatID, AssociationValue nInputAssoc,
			String sNewFileName) throws IOException
	{
		// Default returns null. An override must return a response carrying either a File or a
		// channel.
		return null;
	}

	/**
	 * Callback for opening the new file passed to createNewFile()
	 * 
	 * @param lType
	 *            the new file type
	 * @param rName
	 *            the client data - returned by DACreateFile & supplied to callback
	 * @return <code>OpenFileResponse</code> holding a file or a <code>SeekableByteChannel6</code>
	 * @throws IOException
	 */
	public OpenFileResponse openFile(FileTypeValue lType, String rName) throws IOException
	{
		// Default treats rName as a path and only wraps it in a File. Nothing is opened or created
		// here.
		return new OpenFileResponse(new File(rName));
	}

	/**
	 * Callback for newFileInfo list item.
	 * 
	 * @param lType
	 *            File ID of object
	 * @param lRawType
	 *            Raw file ID of object
	 * @param nAssoc
	 *            See AssociationValue constants.
	 * @param sClientData
	 *            Variant containing the client data passed to createNewFile
	 * @param sParseParams
	 *            Variant containing the parse parameters
	 */
	public void newFileInfo(FileFormat lType, FileFormat lRawType, AssociationValue nAssoc, String sClientData,
							String sParseParams) throws IOException
	{
	}

}
