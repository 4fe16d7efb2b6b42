package com.oracle.outsidein.options;

import java.util.EnumSet;

/**
 * A font: face, height and attributes.
 */
public class FontInfo {
    /**
     * Font attributes, as bits.
     */
    public enum FontAttributeValues {
        /**
         * Each value is a single bit, so a set combines into one int by OR. For example, BOLD and
         * ITALIC together give 3.
         */
        BOLD(1),
        ITALIC(2),
        UNDERLINE(4),
        STRIKEOUT(8);

        public final int value;
        FontAttributeValues( int n ) {
            this.value = n;
        }
    }

    private final String m_fontFace;
    private final int m_height;
    private final EnumSet<FontAttributeValues> m_fontAttrs;

    /**
     * @param fontFace name of the font
     * @param height font height
     * @param attrs font attributes
     */
    public FontInfo( String fontFace, int height, EnumSet<FontAttributeValues> attrs ) {
        m_fontFace = fontFace;
        m_height = height;
        // The set is kept by reference, so later changes by the caller show through getFontAttrs.
        m_fontAttrs = attrs;
    }

    /** @return the name of the font */
    public String getFontFace() {
        return m_fontFace;
    }
    /** @return the font height */
    public int getHeight() {
        return m_height;
    }
    /** @return the font attributes */
    public EnumSet<FontAttributeValues> getFontAttrs() {
        return m_fontAttrs;
    }
}
