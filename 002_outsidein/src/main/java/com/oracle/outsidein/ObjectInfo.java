package com.oracle.outsidein;

import net.bitform.oilink.OILinkMessages;

/**
 * Detailed information about an embedded object.
 */
public class ObjectInfo
{
	private final String m_name;
	private final FileFormat m_formatId;

	ObjectInfo(OILinkMessages.DAGetObjectInfoResponse resp)
	{
		m_name = resp.getName();
		// An id that no FileFormat constant carries gives null here, not NONE, so getFormatId may
		// return null.
		m_formatId = FileFormat.forId(resp.getFormatId());
	}

	/**
	 * Get the name of the object
	 * @return name
	 */
	public String getName() {
		return m_name;
	}
	/**
	 * Get the identified format of the object
	 * @return <code>FileFormat</code>, null if not known
	 */
	public FileFormat getFormatId() {
		return m_formatId;
	}
}
