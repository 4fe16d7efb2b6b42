package com.oracle.outsidein;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A seekable channel of bytes, handed in by the caller as a source or a destination.
 */
public interface SeekableByteChannel6
{
	/**
	 * Reads bytes into the buffer
	 * @param dst buffer to fill
	 * @return number of bytes read, or -1 at the end
	 * @throws IOException
	 */
	public int read(ByteBuffer dst) throws IOException;

	/**
	 * Writes the bytes remaining in the buffer
	 * @param src buffer to write
	 * @return number of bytes written
	 * @throws IOException
	 */
	public int write(ByteBuffer src) throws IOException;

	/**
	 * Sets the position of the channel
	 * @param newPosition new position, in bytes from the start
	 * @return this channel
	 * @throws IOException
	 */
	public SeekableByteChannel6 position(long newPosition) throws IOException;
}
