package com.oracle.outsidein.options;

/**
 * How XML output refers to its definition.
 */
public class XMLReference {
    /**
     * The kind of reference.
     */
    public enum ReferenceMethodValue {
        /**
         * Each method's value is the number sent for it: NONE goes out as 0 and DTD as 1.
         */
        NONE(0),
        DTD(1),
        XSD(2);

        public final long value;
        ReferenceMethodValue( long n ) {
            this.value = n;
        }
    }

    private final ReferenceMethodValue m_referenceMethod;
    private final String m_definitionReference;

    /**
     * @param referenceMethod the kind of reference
     * @param definitionReference the DTD or schema referred to
     */
    public XMLReference( ReferenceMethodValue referenceMethod, String definitionReference ) {
        // With NONE the definition reference is kept but never sent. The rules test passes
        // "unused.dtd" and sees no reference option.
        m_referenceMethod = referenceMethod;
        m_definitionReference = definitionReference;
    }

    /** @return the kind of reference */
    public ReferenceMethodValue getReferenceMethod() {
        return m_referenceMethod;
    }
    /** @return the DTD or schema referred to */
    public String getDefinitionReference() {
        return m_definitionReference;
    }
}
