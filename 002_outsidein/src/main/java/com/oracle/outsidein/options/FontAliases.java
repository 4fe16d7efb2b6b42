package com.oracle.outsidein.options;

import java.util.Map;

/**
 * Font aliases: each original font name mapped to the font used for it.
 */
public class FontAliases {
    private final Map<String, String> m_aliasList;

    /**
     * @param includeDefaults whether the default aliases apply as well; the option is sent without them
     * @param aliasList original font name to alias
     */
    public FontAliases( boolean includeDefaults, Map<String, String> aliasList ) {
        // The map is kept by reference, not copied, so later changes by the caller show through
        // getAliasList.
        m_aliasList = aliasList;
    }

    /** @return original font name to alias, or null */
    public Map<String, String> getAliasList() {
        return m_aliasList;
    }
}
