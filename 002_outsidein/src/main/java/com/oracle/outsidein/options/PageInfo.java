package com.oracle.outsidein.options;

/**
 * Page size: height and width in a unit.
 */
public class PageInfo {
    /**
     * Units of the page size.
     */
    public enum PageSizeUnitsValue {
        /**
         * Each unit's value is the number sent for it; POINTS goes out as wUnits 1.
         */
        INCHES(0),
        POINTS(1),
        CENTIMETERS(2);

        public final long value;
        PageSizeUnitsValue( long n ) {
            this.value = n;
        }
    }

    private final PageSizeUnitsValue m_units;
    private final float m_height;
    private final float m_width;

    /**
     * @param units unit of height and width
     * @param height page height
     * @param width page width
     */
    public PageInfo( PageSizeUnitsValue units, float height, float width ) {
        // Height comes before width: new PageInfo(POINTS, 792, 612) is sent as fHeight 792.0 and
        // fWidth 612.0. Neither value is range-checked here.
        m_units = units;
        m_height = height;
        m_width = width;
    }

    /** @return the unit of height and width */
    public PageSizeUnitsValue getUnits() {
        return m_units;
    }
    /** @return the page height */
    public float getHeight() {
        return m_height;
    }
    /** @return the page width */
    public float getWidth() {
        return m_width;
    }
}
