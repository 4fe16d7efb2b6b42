package com.oracle.outsidein.options;

/**
 * How a grid too large for a page wraps onto further pages.
 */
public class GridWrapInfo {
    /**
     * The order in which wrapped pages follow.
     */
    public enum AdvanceModeValue {
        DOWN(0),
        ACROSS(1);

        public final long value;
        AdvanceModeValue( long n ) {
            this.value = n;
        }
    }

    /**
     * Which values were given; setSpecialOptions sends only those.
     */
    boolean m_EnabledSet;
    boolean m_MaxRowsSet;
    boolean m_MaxColumnsSet;
    boolean m_AdvanceModeSet;
    /**
     * The values are final, but the flags above are not. Code in this package may clear a flag
     * after construction to keep that value from being sent.
     */
    private final boolean m_bEnabled;
    private final long m_maxRows;
    private final long m_maxColumns;
    private final AdvanceModeValue m_advanceMode;

    /**
     * @param enabled whether grids wrap
     * @param maxRows most rows on a page
     * @param maxColumns most columns on a page
     * @param advanceMode order of the wrapped pages
     */
    public GridWrapInfo( boolean enabled, long maxRows, long maxColumns, AdvanceModeValue advanceMode ) {
        m_bEnabled = enabled;
        m_maxRows = maxRows;
        m_maxColumns = maxColumns;
        m_advanceMode = advanceMode;
        // The only constructor marks all four values as given. Unless a flag is cleared later,
        // every value is sent.
        m_EnabledSet = true;
        m_MaxRowsSet = true;
        m_MaxColumnsSet = true;
        m_AdvanceModeSet = true;
    }

    /** @return whether grids wrap */
    public boolean isWrappingEnabled() {
        return m_bEnabled;
    }
    /** @return the most rows on a page */
    public long getMaxRows() {
        return m_maxRows;
    }
    /** @return the most columns on a page */
    public long getMaxColumns() {
        return m_maxColumns;
    }
    /** @return the order of the wrapped pages */
    public AdvanceModeValue getAdvanceMode() {
        return m_advanceMode;
    }
}
