package com.oracle.outsidein.options;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Which mail headers are shown and hidden, per kind of mail item.
 */
public class MailHeaders {
    /**
     * The headers shown before any are added or hidden.
     */
    public enum BaselineValue {
        STANDARD(0),
        ALL(1),
        NONE(2);

        public final long value;
        BaselineValue( long n ) {
            this.value = n;
        }
    }
    /**
     * Kinds of mail item.
     */
    public enum MailTypeValue {
        EMAIL(0),
        CONTACT(1),
        APPOINTMENT(2);

        public final long value;
        MailTypeValue( long n ) {
            this.value = n;
        }
    }
    /**
     * Standard headers.
     */
    public enum MailHeaderValue {
        TO(0),
        FROM(1),
        CC(2),
        BCC(3),
        SUBJECT(4),
        SENT(5),
        RECEIVED(6),
        ATTACHMENTS(7);

        public final long value;
        MailHeaderValue( long n ) {
            this.value = n;
        }
    }

    private final BaselineValue m_baseline;
    /**
     * All four maps stay null until the first header of their kind is added. The getters return
     * that null, not an empty map.
     */
    private Map<MailTypeValue, EnumSet<MailHeaderValue>> m_visibleStandard = null;
    private Map<MailTypeValue, EnumSet<MailHeaderValue>> m_hiddenStandard = null;
    private Map<MailTypeValue, Map<String, String>> m_visibleCustom = null;
    private Map<MailTypeValue, List<String>> m_hiddenCustom = null;

    /**
     * @param baseline the headers shown before any are added or hidden
     */
    public MailHeaders( BaselineValue baseline ) {
        m_baseline = baseline;
    }

    /** @return the headers shown before any are added or hidden */
    public BaselineValue getBaseline() {
        return m_baseline;
    }

    /**
     * Creates the map on first use and the set for a type on its first header. The map returned
     * may be new, so callers must store it.
     */
    private static Map<MailTypeValue, EnumSet<MailHeaderValue>> addStandard( Map<MailTypeValue, EnumSet<MailHeaderValue>> map,
            MailTypeValue type, MailHeaderValue header ) {
        if (null == map) {
            // EnumMap keeps types in declaration order (EMAIL, CONTACT, APPOINTMENT), whatever
            // order they were added in.
            map = new EnumMap<MailTypeValue, EnumSet<MailHeaderValue>>(MailTypeValue.class);
        }
        if (!map.containsKey (type)) {
            map.put (type, EnumSet.noneOf(MailHeaderValue.class));
        }
        // EnumSet ignores a duplicate, so adding the same header twice leaves one entry.
        map.get (type).add (header);
        return map;
    }

    /**
     * Show a standard header.
     * @return this
     */
    public MailHeaders addVisibleHeader( MailTypeValue type, MailHeaderValue header ) {
        // Reassign, because addStandard creates the map while the field is still null.
        m_visibleStandard = addStandard (m_visibleStandard, type, header);
        return this;
    }

    /**
     * Hide a standard header.
     * @return this
     */
    public MailHeaders addHiddenHeader( MailTypeValue type, MailHeaderValue header ) {
        m_hiddenStandard = addStandard (m_hiddenStandard, type, header);
        return this;
    }

    /**
     * Show a custom header under a label.
     * @return this
     */
    public MailHeaders addVisibleHeader( MailTypeValue type, String name, String label ) {
        if (null == m_visibleCustom) {
            m_visibleCustom = new EnumMap<MailTypeValue, Map<String, String>>(MailTypeValue.class);
        }
        if (!m_visibleCustom.containsKey (type)) {
            // LinkedHashMap keeps custom headers in the order added. Adding a name again replaces
            // its label but keeps its first position.
            m_visibleCustom.put (type, new LinkedHashMap<String, String>());
        }
        m_visibleCustom.get (type).put (name, label);
        return this;
    }

    /**
     * Hide a custom header.
     * @return this
     */
    public MailHeaders addHiddenHeader( MailTypeValue type, String name ) {
        if (null == m_hiddenCustom) {
            m_hiddenCustom = new EnumMap<MailTypeValue, List<String>>(MailTypeValue.class);
        }
        if (!m_hiddenCustom.containsKey (type)) {
            // This is a list, so the same name added twice is kept twice.
            m_hiddenCustom.put (type, new LinkedList<String>());
        }
        m_hiddenCustom.get (type).add (name);
        return this;
    }

    /** @return the standard headers shown, or null */
    public Map<MailTypeValue, EnumSet<MailHeaderValue>> getVisibleStandardHeadersList() {
        return m_visibleStandard;
    }
    /** @return the standard headers hidden, or null */
    public Map<MailTypeValue, EnumSet<MailHeaderValue>> getHiddenStandardHeadersList() {
        return m_hiddenStandard;
    }
    /** @return the custom headers shown, name to label, or null */
    public Map<MailTypeValue, Map<String, String>> getVisibleCustomHeadersList() {
        return m_visibleCustom;
    }
    /** @return the custom headers hidden, or null */
    public Map<MailTypeValue, List<String>> getHiddenCustomHeadersList() {
        return m_hiddenCustom;
    }
}
