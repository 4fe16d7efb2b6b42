package com.oracle.outsidein.annotations;

import com.oracle.outsidein.ColorInfo;

import net.bitform.oilink.OILinkMessages;

/**
 * Highlight of a rectangle on a page.
 */
public class HighlightAreaAnnotation
{
	private final int m_page;
	private final long m_left;
	private final long m_top;
	private final long m_right;
	private final long m_bottom;
	private final ColorInfo m_fillColor;

	/**
	 * Create an area highlight
	 * @param page page number
	 * @param left left edge
	 * @param top top edge
	 * @param right right edge
	 * @param bottom bottom edge
	 * @param fillColor fill color
	 */
	public HighlightAreaAnnotation(int page, long left, long top, long right, long bottom, ColorInfo fillColor)
	{
		// Edges are stored as given and sent unchanged. Nothing here checks their order, such as
		// left below right.
		m_page = page;
		m_left = left;
		m_top = top;
		m_right = right;
		m_bottom = bottom;
		m_fillColor = fillColor;
	}

	/**
	 * Build the link message for this highlight
	 * @return the area highlight message
	 */
	public OILinkMessages.HiliteArea getOILinkHiliteArea()
	{
		return OILinkMessages.HiliteArea.newBuilder()
				.setPage(m_page)
				.setLeft(m_left)
				.setTop(m_top)
				.setRight(m_right)
				.setBottom(m_bottom)
				.setFillColor(m_fillColor.getOptionValue())
				.build();
	}
}
