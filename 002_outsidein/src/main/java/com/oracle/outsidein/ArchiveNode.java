package com.oracle.outsidein;

/**
 * A top level item of an archive.
 */
public class ArchiveNode
{
	private final int m_index;
	private final String m_name;
	private final long m_size;
	private final long m_time;
	private final boolean m_bDirectory;

	/**
	 * Package-private, so only code in this package creates nodes. Every field is final, so a node
	 * never changes after it is built.
	 */
	ArchiveNode(int index, String name, long size, long time, boolean isDirectory)
	{
		m_index = index;
		m_name = name;
		m_size = size;
		m_time = time;
		m_bDirectory = isDirectory;
	}

	/**
	 * Get the index of the item in the archive
	 * @return index
	 */
	public int getIndex() {
		return m_index;
	}
	/**
	 * Get the name of the item
	 * @return name
	 */
	public String getName() {
		return m_name;
	}
	/**
	 * Get the uncompressed size of the item
	 * @return size in bytes
	 */
	public long getSize() {
		return m_size;
	}
	/**
	 * Get the modification time of the item
	 * @return time in milliseconds since the epoch
	 */
	public long getTime() {
		return m_time;
	}
	/**
	 * Indicates if the item is a directory
	 * @return <code>boolean</code>
	 */
	public boolean isDirectory() {
		return m_bDirectory;
	}
}
