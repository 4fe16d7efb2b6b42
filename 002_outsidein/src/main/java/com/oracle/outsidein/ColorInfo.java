package com.oracle.outsidein;

/**
 * RGB Color Value
 *
 */

public class ColorInfo
{
	// Variables
	private byte m_Red;
	private byte m_Green;
	private byte m_Blue;
	/**
	 * When true, the colour components are ignored and getOptionValue reports -1.
	 */
	private boolean m_bUseDefault;

	/**
	 * Gets the red component of the color
	 * 
	 * @return <code>Byte</code>
	 */
	public byte getRed() {
		return this.m_Red;
	}
	/**
	 * Gets the green component of the color
	 * 
	 * @return <code>Byte</code>
	 */
	public byte getGreen() {
		return this.m_Green;
	}
	/**
	 * Gets the blue component of the color
	 * 
	 * @return <code>Byte</code>
	 */
	public byte getBlue() {
		return this.m_Blue;
	}
	/**
	 * Indicates if this ColorInfo represents the default color value
	 * 
	 * @return <code>boolean</code>
	 */
	public boolean isDefaultColor() {
		return m_bUseDefault;
	}


	/**
	 * Creates a default colorInfo object
	 */
	public ColorInfo() {
		// The components stay zero here, but the default flag makes getOptionValue return -1
		// whatever they hold.
		m_bUseDefault = true;
	}

	/**
	 * Creates a colorInfo object
	 * @param r red component
	 * @param g green component
	 * @param b blue component
	 */
	public ColorInfo (byte r, byte g, byte b) {
		m_Red = r;
		m_Green = g;
		m_Blue = b;

		m_bUseDefault = false;
	}

	/**
	 * Creates a colorInfo object from a color as 4-byte integer. The lowest byte
	 * contains the red component.
	 * 
	 * @param nColor color as an int (0x00bbggrr)
	 */
	ColorInfo (int nColor)
	{
		// Each mask picks one byte before shifting. For example, 0x00332211 gives red 0x11, green
		// 0x22 and blue 0x33; bits above 23 are dropped.
		m_Red = (byte)(nColor & 0x000000FF);
		m_Green = (byte)((nColor & 0x0000FF00) >> 8);
		m_Blue = (byte)((nColor & 0x00FF0000) >> 16);
		
		m_bUseDefault = false;
	}

	/**
	 * Returns an int with an appropriate mask for red, green, and blue in the
	 * first 3 bytes. The last byte is unused.
	 * 
	 * @return a long
	 */
	public long getOptionValue() {
		// value in option is stored in a kind of weird order
		if (m_bUseDefault)
			return -1;
		else
			// keep only the low byte of each component so signed bytes don't spill over
			return (((((long)m_Blue & 0x00FF) << 8) | (m_Green & 0x00FF)) << 8) | (m_Red & 0x00FF);
	}

}
