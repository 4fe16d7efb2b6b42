// Stand-in for the export engine's link (see README): not the engine itself.
package net.bitform.oilink;

import java.io.IOException;

/**
 * Byte input and output that the caller hands to the link instead of a file.
 */
public interface BasicIO {

	/**
	 * Reads up to len bytes into buf at off.
	 * @return the number of bytes read, or -1 at the end
	 */
	int read(byte[] buf, int off, int len) throws IOException;

	/**
	 * Writes len bytes of buf from off.
	 */
	void write(byte[] buf, int off, int len) throws IOException;

	/**
	 * Moves to an absolute position.
	 */
	void seek(long pos) throws IOException;

	/**
	 * @return the name of this input, or null
	 */
	String getName();
}
