package com.oracle.outsidein.options;

/**
 * The pages to export: all of them, or a range.
 */
public class PageRange {
    private final boolean m_bPrintAll;
    private final long m_startPage;
    private final long m_stopPage;

    /**
     * All pages.
     */
    public PageRange() {
        // For all pages the start and stop stay 0 and are not sent; only the mode goes out, as 1
        // against 3 for a range.
        m_bPrintAll = true;
        m_startPage = 0;
        m_stopPage = 0;
    }

    /**
     * Pages startPage to stopPage.
     * @param startPage first page
     * @param stopPage last page
     */
    public PageRange( long startPage, long stopPage ) {
        // There is no check that startPage is at most stopPage, or that either is positive.
        m_bPrintAll = false;
        m_startPage = startPage;
        m_stopPage = stopPage;
    }

    /** @return true for all pages */
    public boolean getPrintAll() {
        return m_bPrintAll;
    }
    /** @return the first page of the range */
    public long getStartPage() {
        return m_startPage;
    }
    /** @return the last page of the range */
    public long getStopPage() {
        return m_stopPage;
    }
}
