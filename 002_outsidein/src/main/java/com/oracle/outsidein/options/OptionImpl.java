package com.oracle.outsidein.options;

/**
 * What every option tells about itself.
 */
public interface OptionImpl {
    /**
     * Where an option is sent: to the link, to the input document, or for the output.
     */
    public enum OptionScopeValue {
        /** Set on the link for every document */
        GLOBAL,
        /** Set on the input document */
        INPUT,
        /** Set for the exported output */
        OUTPUT
    }

    /**
     * @return the option's name
     */
    public String getOptionName();

    /**
     * @return what the option does
     */
    public String getDescription();

    /**
     * @return the value used until the option is set
     */
    public Object getDefault();

    /**
     * @return where the option is sent
     */
    public OptionScopeValue getOptionScope();
}
