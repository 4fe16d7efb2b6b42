package com.oracle.outsidein.annotations;

import com.oracle.outsidein.ColorInfo;

import net.bitform.oilink.OILinkMessages;

/**
 * Highlight of a run of text, by character position.
 */
public class HighlightTextAnnotation
{
	private final long m_startPos;
	private final long m_endPos;
	private final ColorInfo m_fillColor;
	private final ColorInfo m_textColor;

	/**
	 * Create a text highlight
	 * @param startPos first character position
	 * @param endPos last character position
	 * @param fillColor background color
	 * @param textColor text color
	 */
	public HighlightTextAnnotation(long startPos, long endPos, ColorInfo fillColor, ColorInfo textColor)
	{
		// Positions pass through unchanged. Nothing here checks that startPos comes before endPos.
		m_startPos = startPos;
		m_endPos = endPos;
		m_fillColor = fillColor;
		m_textColor = textColor;
	}

	/**
	 * Build the link message for this highlight
	 * @return the text highlight message
	 */
	public OILinkMessages.HiliteText getOILinkHiliteText()
	{
		return OILinkMessages.HiliteText.newBuilder()
				.setStartPos(m_startPos)
				.setEndPos(m_endPos)
				.setFillColor(m_fillColor.getOptionValue())
				.setTextColor(m_textColor.getOptionValue())
				.build();
	}
}
