package com.oracle.outsidein;

import java.io.IOException;
import java.nio.ByteBuffer;

import net.bitform.oilink.BasicIO;

/**
 * Hands a caller's {@link SeekableByteChannel6} to the link as its basic IO.
 */
public class SeekableByteChannel6ToBasicIO implements BasicIO
{
	private final SeekableByteChannel6 m_channel;
	private final String m_name;

	/**
	 * Wrap a channel with no name
	 * @param channel the channel
	 */
	public SeekableByteChannel6ToBasicIO(SeekableByteChannel6 channel)
	{
		this(channel, null);
	}

	/**
	 * Wrap a named channel
	 * @param channel the channel
	 * @param name name of the data in the channel
	 */
	public SeekableByteChannel6ToBasicIO(SeekableByteChannel6 channel, String name)
	{
		m_channel = channel;
		m_name = name;
	}

	/**
	 * @see net.bitform.oilink.BasicIO#read(byte[], int, int)
	 */
	public int read(byte[] buf, int off, int len) throws IOException
	{
		// The wrap limits the read to len bytes starting at off. The channel's count, including -1
		// at the end, is passed back unchanged.
		return m_channel.read(ByteBuffer.wrap(buf, off, len));
	}

	/**
	 * Writes until the whole buffer is in the channel
	 * @see net.bitform.oilink.BasicIO#write(byte[], int, int)
	 */
	public void write(byte[] buf, int off, int len) throws IOException
	{
		ByteBuffer bb = ByteBuffer.wrap(buf, off, len);
		// One write may take only part of the buffer, so this loops until nothing remains. A write
		// of zero bytes just repeats the loop.
		while (bb.hasRemaining())
			m_channel.write(bb);
	}

	/**
	 * @see net.bitform.oilink.BasicIO#seek(long)
	 */
	public void seek(long pos) throws IOException
	{
		m_channel.position(pos);
	}

	/**
	 * @return the name given, or null
	 */
	public String getName()
	{
		return m_name;
	}
}
