package com.oracle.outsidein.annotations;

import net.bitform.oilink.OILinkMessages;

/**
 * A stamp image placed on a rectangle of a page.
 */
public class StampAnnotation
{
	private final String m_stampName;
	private final int m_page;
	private final long m_left;
	private final long m_top;
	private final long m_right;
	private final long m_bottom;

	/**
	 * Create a stamp
	 * @param stampName key given to addStampImageFile or addStampImageURL
	 * @param page page number
	 * @param left left edge
	 * @param top top edge
	 * @param right right edge
	 * @param bottom bottom edge
	 */
	public StampAnnotation(String stampName, int page, long left, long top, long right, long bottom)
	{
		// Only the name goes into the message, with no image data. The image must already be
		// registered under this key.
		m_stampName = stampName;
		m_page = page;
		m_left = left;
		m_top = top;
		m_right = right;
		m_bottom = bottom;
	}

	/**
	 * Build the link message for this stamp
	 * @return the stamp message
	 */
	public OILinkMessages.HiliteStamp getOILinkHiliteStamp()
	{
		return OILinkMessages.HiliteStamp.newBuilder()
				.setStampName(m_stampName)
				.setPage(m_page)
				.setLeft(m_left)
				.setTop(m_top)
				.setRight(m_right)
				.setBottom(m_bottom)
				.build();
	}
}
