package com.oracle.outsidein;

import java.util.EnumSet;

import net.bitform.oilink.OILinkMessages;

/**
 * Export status information.
 *
 */
public class ExportStatus
{
	
	/**
	 *  flags identifying the features within a document that could not be exported.
	 *
	 */
	public enum ExportStatusFlags {
		/** Export engine does not have any status information concerning this document. */
		NOINFORMATIONAVAILABLE,
        /** At least one chunk of content could not be exported because no font map file could be located for that specific font. */
        MISSINGMAP,
        /** One or more vertically oriented characters could not be exported. */
        VERTICALTEXT,
        /** One or more instances of text underlining or boxing effects could not be exported. */
        TEXTEFFECTS,
        /** One or more instances of unsupported image level compression method were encountered. */
        UNSUPPORTEDCOMPRESSION,
        /** One or more instances of unsupported image color space were encountered. Note: this value is not used for Lotus Notes elements that could not be exported. */
        UNSUPPORTEDCOLORSPACE,
        /** One or more form elements could not be exported. */
        FORMS,
        /** One or more instances of right to left aligned tables. */
        RIGHTTOLEFTTABLES,
        /** One or more instances of embedded equations that could not be exported. */
        EQUATIONS,
        /** One or more instance of a font aliased to another font residing in the system could not be exported. */
        ALIASEDFONT,
        /** One or more instances of missing fonts (fonts not embedded, nor residing in the system) could not be exported. */
        MISSINGFONT,
        /** One or more sub-documents failed to be exported. */
        SUBDOCFAILED
    };

	private EnumSet<ExportStatusFlags> m_StatusFlags;
    private long m_nSubDocsPassed;
    private long m_nSubDocsFailed;
    private long m_nPageCount;


	/**
	 * Get the status flags for this export
	 * @return status flags
	 */
    public EnumSet<ExportStatusFlags> getStatusFlags() {
		// Returns the stored set itself, so changes a caller makes to it alter this status.
		return m_StatusFlags;
	}
    /**
     * Get the number of sub-documents successfully exported, or -1 if not available
     * @return number of documents successfully exported
     */
	public long getSubDocsPassed() {
		return m_nSubDocsPassed;
	}
	/**
	 * Get the number of sub-documents unsuccessfully exported, or -1 if not available
	 * @return number of documents not successfully exported
	 */
	public long getSubDocsFailed() {
		return m_nSubDocsFailed;
	}
	/**
	 * Get the number of pages contained in exported document or 0 if not
	 * available or not a paginated document
	 * 
	 * @return page count
	 */
	public long getPageCount()
	{
		return m_nPageCount;
	}
    /**
	 * Class constructor 
	 * 
	 * @param pResp
	 */
	ExportStatus(OILinkMessages.EXRunExportResponse pResp) {
		// Defaults that stand when the response lacks information: only NOINFORMATIONAVAILABLE is
		// set, both counts are -1 and the page count is 0.
		m_StatusFlags = EnumSet.of(ExportStatusFlags.NOINFORMATIONAVAILABLE);
		m_nSubDocsPassed = -1;
		m_nSubDocsFailed = -1;
		m_nPageCount = 0;		
		// The field must be present and true. The set is then replaced, so NOINFORMATIONAVAILABLE
		// never appears alongside the other flags.
		if (pResp.hasBStatusInfoAvailable() && pResp.getBStatusInfoAvailable())
		{
			m_StatusFlags = EnumSet.noneOf(ExportStatusFlags.class);
			if (pResp.getBAliasedFont())
				m_StatusFlags.add(ExportStatusFlags.ALIASEDFONT);
			if (pResp.getBEquations())
				m_StatusFlags.add(ExportStatusFlags.EQUATIONS);
			if (pResp.getBForms())
				m_StatusFlags.add(ExportStatusFlags.FORMS);
			if (pResp.getBMissingFont())
				m_StatusFlags.add(ExportStatusFlags.MISSINGFONT);
			if (pResp.getBMissingMap())
				m_StatusFlags.add(ExportStatusFlags.MISSINGMAP);
			if (pResp.getBRightToLeftTables())
				m_StatusFlags.add(ExportStatusFlags.RIGHTTOLEFTTABLES);
			if (pResp.getBUnsupportedColorSpace())
				m_StatusFlags.add(ExportStatusFlags.UNSUPPORTEDCOLORSPACE);
			if (pResp.getBUnsupportedCompression())
				m_StatusFlags.add(ExportStatusFlags.UNSUPPORTEDCOMPRESSION);
			if (pResp.getBVerticalText())
				m_StatusFlags.add(ExportStatusFlags.VERTICALTEXT);
			if (pResp.getBSubDocFailed())
				m_StatusFlags.add(ExportStatusFlags.SUBDOCFAILED);
			if (pResp.getBTextEffects())
				m_StatusFlags.add(ExportStatusFlags.TEXTEFFECTS);
		}
		// Counts are copied only when the response marks them available; otherwise both stay -1.
		if (pResp.hasBSubDocCountsAvailable() && pResp.getBSubDocCountsAvailable()) {
			m_nSubDocsFailed = pResp.getDwFailedSubDocs();
			m_nSubDocsPassed = pResp.getDwSucceededSubDocs();
		}
		// Copied unconditionally, overwriting the default 0 with whatever the response holds.
		m_nPageCount = pResp.getDwPageCount();
	}
	
}
