package com.oracle.outsidein.options;

/**
 * A list of font names to include or to exclude.
 */
public class FontList {
    private final boolean m_bExcludeList;
    private final String[] m_fonts;

    /**
     * @param excludeList true when the fonts are excluded, false when only they are included
     * @param fonts font names
     */
    public FontList( boolean excludeList, String[] fonts ) {
        m_bExcludeList = excludeList;
        // The array is kept by reference, so changes the caller makes to it afterwards show
        // through getFontsList.
        m_fonts = fonts;
    }

    /** @return true when the fonts are excluded */
    public boolean isExcludeList() {
        return m_bExcludeList;
    }
    /** @return the font names */
    public String[] getFontsList() {
        return m_fonts;
    }
}
