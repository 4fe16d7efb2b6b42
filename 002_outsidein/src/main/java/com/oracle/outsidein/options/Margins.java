package com.oracle.outsidein.options;

/**
 * Page margins.
 */
public class Margins {
    private final long m_top;
    private final long m_bottom;
    private final long m_left;
    private final long m_right;

    /**
     * @param top top margin
     * @param bottom bottom margin
     * @param left left margin
     * @param right right margin
     */
    public Margins( long top, long bottom, long left, long right ) {
        // The constructor takes top, bottom, left, right. The annotation rectangles take left,
        // top, right, bottom, so check the argument order when passing values between them.
        m_top = top;
        m_bottom = bottom;
        m_left = left;
        m_right = right;
    }

    /** @return the top margin */
    public long getTop() {
        return m_top;
    }
    /** @return the bottom margin */
    public long getBottom() {
        return m_bottom;
    }
    /** @return the left margin */
    public long getLeft() {
        return m_left;
    }
    /** @return the right margin */
    public long getRight() {
        return m_right;
    }
}
