package com.oracle.outsidein.options;

import java.io.File;

/**
 * A watermark image laid on each page, or none.
 */
public class Watermark {
    /**
     * How the watermark image is scaled.
     */
    public enum ScaleModeValue {
        /**
         * Each mode's value is the number sent for it; PERCENT goes out as 2, next to the percent
         * itself.
         */
        NONE(0),
        FITTOPAGE(1),
        PERCENT(2);

        public final long value;
        ScaleModeValue( long n ) {
            this.value = n;
        }
    }

    /**
     * False for the disabled watermark; setSpecialOptions then sends only that.
     */
    boolean m_bEnabled;
    private final File m_imageFile;
    private final long m_opacity;
    private final ScaleModeValue m_scaleMode;
    private final long m_percent;
    private final long m_horzOffset;
    private final long m_vertOffset;

    /**
     * No watermark.
     */
    public Watermark() {
        // The full constructor sets m_bEnabled to true, so the next line must follow it. That is
        // also why m_bEnabled is not final.
        this( null, 0, ScaleModeValue.NONE, 0, 0, 0 );
        m_bEnabled = false;
    }

    /**
     * A watermark image.
     * @param imageFile the image
     * @param opacity opacity of the image
     * @param scaleMode how the image is scaled
     * @param percent scale in percent, for PERCENT
     * @param horzOffset horizontal offset
     * @param vertOffset vertical offset
     */
    public Watermark( File imageFile, long opacity, ScaleModeValue scaleMode, long percent, long horzOffset, long vertOffset ) {
        // Any watermark built this way counts as enabled. A null image file or an out-of-range
        // opacity is not refused here.
        m_bEnabled = true;
        m_imageFile = imageFile;
        m_opacity = opacity;
        m_scaleMode = scaleMode;
        m_percent = percent;
        m_horzOffset = horzOffset;
        m_vertOffset = vertOffset;
    }

    /** @return the image */
    public File getImageFile() {
        return m_imageFile;
    }
    /** @return the opacity of the image */
    public long getOpacity() {
        return m_opacity;
    }
    /** @return how the image is scaled */
    public ScaleModeValue getScalemode() {
        return m_scaleMode;
    }
    /** @return the scale in percent */
    public long getPercent() {
        return m_percent;
    }
    /** @return the horizontal offset */
    public long getHorzOffset() {
        return m_horzOffset;
    }
    /** @return the vertical offset */
    public long getVertOffset() {
        return m_vertOffset;
    }
}
