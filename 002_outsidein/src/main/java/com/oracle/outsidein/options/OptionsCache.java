package com.oracle.outsidein.options;

import com.oracle.outsidein.Callback;
import com.oracle.outsidein.ColorInfo;
import com.oracle.outsidein.FileFormat;
import com.oracle.outsidein.OutsideInException;
import com.oracle.outsidein.SeekableByteChannel6;
import com.oracle.outsidein.options.Options.*;

import java.io.File;
import java.util.EnumSet;
import java.util.List;

/**
 * The source, destination and option settings of a document; each setter returns this cache.
 */
public interface OptionsCache {
    /** Sets the source file. */
    public OptionsCache setSourceFile(File input) throws OutsideInException;

    /** Sets the source file. */
    public OptionsCache setSourceFile(SeekableByteChannel6 channel) throws OutsideInException;

    /** Sets the source file. */
    public OptionsCache setSourceFile(SeekableByteChannel6 channel, String name) throws OutsideInException;

    /** Adds a source file. */
    public OptionsCache addSourceFile(File input) throws OutsideInException;

    /** Adds a source file. */
    public OptionsCache addSourceFile(SeekableByteChannel6 channel) throws OutsideInException;

    /** Adds a source file. */
    public OptionsCache addSourceFile(SeekableByteChannel6 channel, String name) throws OutsideInException;

    /** Sets the source format. */
    public OptionsCache setSourceFormat(FileFormat input);

    /** Sets the destination file. */
    public OptionsCache setDestinationFile(File output) throws OutsideInException;

    /** Sets the destination file. */
    public OptionsCache setDestinationFile(SeekableByteChannel6 output) throws OutsideInException;

    /** Sets the destination format. */
    public OptionsCache setDestinationFormat(FileFormat output);

    /** Sets the callback handler. */
    public OptionsCache setCallbackHandler(Callback callback);

    /** Sets the passwords list. */
    public OptionsCache setPasswordsList(List<String> passwords);

    /** Sets the lotus notes id. */
    public OptionsCache setLotusNotesId(String lotusNotesIdFile);

    /** Sets the open for non sequential access. */
    public OptionsCache setOpenForNonSequentialAccess(boolean bOpenForNonSequentialAccess);

    /** Sets the export template. */
    public OptionsCache setExportTemplate(File export_template) throws OutsideInException;

    /** Sets the default input character set. */
    public OptionsCache setDefaultInputCharacterSet(DefaultInputCharacterSetValue input_character_set);

    /** Gets the default input character set. */
    public DefaultInputCharacterSetValue getDefaultInputCharacterSet();

    /** Sets the unmappable character. */
    public OptionsCache setUnmappableCharacter(int unmappable_character);

    /** Gets the unmappable character. */
    public int getUnmappableCharacter();

    /** Sets the unicode byte order. */
    public OptionsCache setUnicodeByteOrder(UnicodeByteOrderValue byte_order);

    /** Gets the unicode byte order. */
    public UnicodeByteOrderValue getUnicodeByteOrder();

    /** Sets the output character set. */
    public OptionsCache setOutputCharacterSet(OutputCharacterSetValue output_character_set);

    /** Gets the output character set. */
    public OutputCharacterSetValue getOutputCharacterSet();

    /** Sets the internal rendering. */
    public OptionsCache setInternalRendering(boolean internal_rendering);

    /** Gets the internal rendering. */
    public boolean getInternalRendering();

    /** Sets the enable alpha blending. */
    public OptionsCache setEnableAlphaBlending(boolean alpha_blending_enabled);

    /** Gets the enable alpha blending. */
    public boolean getEnableAlphaBlending();

    /** Sets the output change tracking. */
    public OptionsCache setOutputChangeTracking(boolean output_edits);

    /** Gets the output change tracking. */
    public boolean getOutputChangeTracking();

    /** Sets the collapse white space. */
    public OptionsCache setCollapseWhiteSpace(boolean collapse_whitespace);

    /** Gets the collapse white space. */
    public boolean getCollapseWhiteSpace();

    /** Sets the extract embedded files. */
    public OptionsCache setExtractEmbeddedFiles(ExtractEmbeddedFilesValue extract_embedded_objects);

    /** Gets the extract embedded files. */
    public ExtractEmbeddedFilesValue getExtractEmbeddedFiles();

    /** Sets the HTML flavor. */
    public OptionsCache setHTMLFlavor(HTMLFlavorValue html_flavor);

    /** Gets the HTML flavor. */
    public HTMLFlavorValue getHTMLFlavor();

    /** Sets the HTML output formatting. */
    public OptionsCache setHTMLOutputFormatting(boolean html_whitespace_formatted);

    /** Gets the HTML output formatting. */
    public boolean getHTMLOutputFormatting();

    /** Sets the show hidden text. */
    public OptionsCache setShowHiddenText(boolean show_hidden_text);

    /** Gets the show hidden text. */
    public boolean getShowHiddenText();

    /** Sets the simple style names. */
    public OptionsCache setSimpleStyleNames(boolean simple_style_names);

    /** Gets the simple style names. */
    public boolean getSimpleStyleNames();

    /** Sets the show hidden spread sheet data. */
    public OptionsCache setShowHiddenSpreadSheetData(boolean show_hidden_objects);

    /** Gets the show hidden spread sheet data. */
    public boolean getShowHiddenSpreadSheetData();

    /** Sets the fallback format. */
    public OptionsCache setFallbackFormat(FallbackFormatValue fallback_format);

    /** Gets the fallback format. */
    public FallbackFormatValue getFallbackFormat();

    /** Sets the extract XMP metadata. */
    public OptionsCache setExtractXMPMetadata(boolean extract_xmp_metadata);

    /** Gets the extract XMP metadata. */
    public boolean getExtractXMPMetadata();

    /** Sets the parse XMP metadata. */
    public OptionsCache setParseXMPMetadata(boolean parse_xmp_metadata);

    /** Gets the parse XMP metadata. */
    public boolean getParseXMPMetadata();

    /** Sets the perform extended FI. */
    public OptionsCache setPerformExtendedFI(boolean perform_extended_fi);

    /** Gets the perform extended FI. */
    public boolean getPerformExtendedFI();

    /** Sets the lotus notes directory. */
    public OptionsCache setLotusNotesDirectory(String lotusNotesDirectory);

    /** Gets the lotus notes directory. */
    public String getLotusNotesDirectory();

    /** Sets the PDF reorder BiDi. */
    public OptionsCache setPDFReorderBiDi(PDFReorderBiDiValue pdf_reorder_bidi);

    /** Gets the PDF reorder BiDi. */
    public PDFReorderBiDiValue getPDFReorderBiDi();

    /** Sets the time zone offset. */
    public OptionsCache setTimeZoneOffset(long timeZoneOffset);

    /** Gets the time zone offset. */
    public long getTimeZoneOffset();

    /** Sets the ISO date times. */
    public OptionsCache setISODateTimes(boolean iso_date_times);

    /** Gets the ISO date times. */
    public boolean getISODateTimes();

    /** Sets the strict file. */
    public OptionsCache setStrictFile(boolean strict_file);

    /** Gets the strict file. */
    public boolean getStrictFile();

    /** Sets the ignore password. */
    public OptionsCache setIgnorePassword(boolean pdf_ignore_permissions);

    /** Gets the ignore password. */
    public boolean getIgnorePassword();

    /** Sets the BiDi reorder method. */
    public OptionsCache setBiDiReorderMethod(BiDiReorderMethodValue method);

    /** Gets the BiDi reorder method. */
    public BiDiReorderMethodValue getBiDiReorderMethod();

    /** Sets the IE cond comment mode. */
    public OptionsCache setIECondCommentMode(EnumSet<IECondCommentFlagValues> flags);

    /** Gets the IE cond comment mode. */
    public EnumSet<IECondCommentFlagValues> getIECondCommentMode();

    /** Sets the show archive full path. */
    public OptionsCache setShowArchiveFullPath(boolean show_full_paths);

    /** Gets the show archive full path. */
    public boolean getShowArchiveFullPath();

    /** Sets the process OLE embedding mode. */
    public OptionsCache setProcessOLEEmbeddingMode(ProcessOLEEmbeddingModeValue ole_mode);

    /** Gets the process OLE embedding mode. */
    public ProcessOLEEmbeddingModeValue getProcessOLEEmbeddingMode();

    /** Sets the drop PDF hyphens. */
    public OptionsCache setDropPDFHyphens(boolean pdf_drop_hyphens);

    /** Gets the drop PDF hyphens. */
    public boolean getDropPDFHyphens();

    /** Sets the apply ZLIB compression. */
    public OptionsCache setApplyZLIBCompression(boolean zlib_compressed_png);

    /** Gets the apply ZLIB compression. */
    public boolean getApplyZLIBCompression();

    /** Sets the interlaced GIFs. */
    public OptionsCache setInterlacedGIFs(boolean interlaced_gifs);

    /** Gets the interlaced GIFs. */
    public boolean getInterlacedGIFs();

    /** Sets the crop to content. */
    public OptionsCache setCropToContent(boolean crop_to_content);

    /** Gets the crop to content. */
    public boolean getCropToContent();

    /** Sets the graphic height. */
    public OptionsCache setGraphicHeight(long graphic_height);

    /** Gets the graphic height. */
    public long getGraphicHeight();

    /** Sets the graphic height limit. */
    public OptionsCache setGraphicHeightLimit(long graphic_height_limit);

    /** Gets the graphic height limit. */
    public long getGraphicHeightLimit();

    /** Sets the graphic output DPI. */
    public OptionsCache setGraphicOutputDPI(long dpi);

    /** Gets the graphic output DPI. */
    public long getGraphicOutputDPI();

    /** Sets the graphic size limit. */
    public OptionsCache setGraphicSizeLimit(long graphics_size_limit);

    /** Gets the graphic size limit. */
    public long getGraphicSizeLimit();

    /** Sets the transparency color. */
    public OptionsCache setTransparencyColor(ColorInfo transparent_color);

    /** Gets the transparency color. */
    public ColorInfo getTransparencyColor();

    /** Sets the graphic width. */
    public OptionsCache setGraphicWidth(long graphic_width);

    /** Gets the graphic width. */
    public long getGraphicWidth();

    /** Sets the graphic width limit. */
    public OptionsCache setGraphicWidthLimit(long graphic_width_limit);

    /** Gets the graphic width limit. */
    public long getGraphicWidthLimit();

    /** Sets the graphic render as page. */
    public OptionsCache setGraphicRenderAsPage(boolean render_to_page_size);

    /** Gets the graphic render as page. */
    public boolean getGraphicRenderAsPage();

    /** Sets the graphic size method. */
    public OptionsCache setGraphicSizeMethod(GraphicSizeMethodValue sizing_method);

    /** Gets the graphic size method. */
    public GraphicSizeMethodValue getGraphicSizeMethod();

    /** Sets the TIFF color space. */
    public OptionsCache setTIFFColorSpace(TIFFColorSpaceValue tiff_colorspace);

    /** Gets the TIFF color space. */
    public TIFFColorSpaceValue getTIFFColorSpace();

    /** Sets the TIFF compression. */
    public OptionsCache setTIFFCompression(TIFFCompressionValue tiff_compression);

    /** Gets the TIFF compression. */
    public TIFFCompressionValue getTIFFCompression();

    /** Sets the TIFF multi page. */
    public OptionsCache setTIFFMultiPage(boolean tiff_multi_page);

    /** Gets the TIFF multi page. */
    public boolean getTIFFMultiPage();

    /** Sets the TIFF byte order. */
    public OptionsCache setTIFFByteOrder(TIFFByteOrderValue tiff_byte_order);

    /** Gets the TIFF byte order. */
    public TIFFByteOrderValue getTIFFByteOrder();

    /** Sets the TIFF fill order. */
    public OptionsCache setTIFFFillOrder(TIFFFillOrderValue tiff_fill_order);

    /** Gets the TIFF fill order. */
    public TIFFFillOrderValue getTIFFFillOrder();

    /** Sets the JPEG quality. */
    public OptionsCache setJPEGQuality(long jpeg_quality) throws OutsideInException;

    /** Gets the JPEG quality. */
    public long getJPEGQuality();

    /** Sets the quick thumbnail. */
    public OptionsCache setQuickThumbnail(boolean fast_preview);

    /** Gets the quick thumbnail. */
    public boolean getQuickThumbnail();

    /** Sets the image passthrough. */
    public OptionsCache setImagePassthrough(boolean passthrough);

    /** Gets the image passthrough. */
    public boolean getImagePassthrough();

    /** Sets the accept alternate graphics. */
    public OptionsCache setAcceptAlternateGraphics(boolean accept_alternate_graphics);

    /** Gets the accept alternate graphics. */
    public boolean getAcceptAlternateGraphics();

    /** Sets the output graphic type. */
    public OptionsCache setOutputGraphicType(OutputGraphicTypeValue output_graphic_type);

    /** Gets the output graphic type. */
    public OutputGraphicTypeValue getOutputGraphicType();

    /** Sets the page fit mode. */
    public OptionsCache setPageFitMode(PageFitModeValue page_fit_mode);

    /** Gets the page fit mode. */
    public PageFitModeValue getPageFitMode();

    /** Sets the render gridlines. */
    public OptionsCache setRenderGridlines(boolean render_grid_lines);

    /** Gets the render gridlines. */
    public boolean getRenderGridlines();

    /** Sets the render headings. */
    public OptionsCache setRenderHeadings(boolean render_row_column_headings);

    /** Gets the render headings. */
    public boolean getRenderHeadings();

    /** Sets the grid max page height. */
    public OptionsCache setGridMaxPageHeight(long grid_max_page_height);

    /** Gets the grid max page height. */
    public long getGridMaxPageHeight();

    /** Sets the grid max page width. */
    public OptionsCache setGridMaxPageWidth(long grid_max_page_width);

    /** Gets the grid max page width. */
    public long getGridMaxPageWidth();

    /** Sets the page direction. */
    public OptionsCache setPageDirection(PageDirectionValue page_direction);

    /** Gets the page direction. */
    public PageDirectionValue getPageDirection();

    /** Sets the page scale percent. */
    public OptionsCache setPageScalePercent(long scale_percent) throws OutsideInException;

    /** Gets the page scale percent. */
    public long getPageScalePercent();

    /** Sets the fit height to pages. */
    public OptionsCache setFitHeightToPages(long fit_height_to_pages);

    /** Gets the fit height to pages. */
    public long getFitHeightToPages();

    /** Sets the fit width to pages. */
    public OptionsCache setFitWidthToPages(long fit_width_to_pages);

    /** Gets the fit width to pages. */
    public long getFitWidthToPages();

    /** Sets the show hidden cells. */
    public OptionsCache setShowHiddenCells(boolean show_hidden_cells);

    /** Gets the show hidden cells. */
    public boolean getShowHiddenCells();

    /** Sets the show column headings. */
    public OptionsCache setShowColumnHeadings(boolean show_column_headings);

    /** Gets the show column headings. */
    public boolean getShowColumnHeadings();

    /** Sets the border mode. */
    public OptionsCache setBorderMode(BorderModeValue border_mode);

    /** Gets the border mode. */
    public BorderModeValue getBorderMode();

    /** Sets the suppress empty cells. */
    public OptionsCache setSuppressEmptyCells(boolean suppressEmptyCells);

    /** Gets the suppress empty cells. */
    public boolean getSuppressEmptyCells();

    /** Sets the default page size. */
    public OptionsCache setDefaultPageSize(PageInfo page_size);

    /** Gets the default page size. */
    public PageInfo getDefaultPageSize();

    /** Sets the default page margins. */
    public OptionsCache setDefaultPageMargins(Margins margins);

    /** Gets the default page margins. */
    public Margins getDefaultPageMargins();

    /** Sets the use document page settings. */
    public OptionsCache setUseDocumentPageSettings(boolean common_page_size);

    /** Gets the use document page settings. */
    public boolean getUseDocumentPageSettings();

    /** Sets the page range. */
    public OptionsCache setPageRange(PageRange page_range);

    /** Gets the page range. */
    public PageRange getPageRange();

    /** Sets the linearize PDF output. */
    public OptionsCache setLinearizePDFOutput(boolean linearize);

    /** Gets the linearize PDF output. */
    public boolean getLinearizePDFOutput();

    /** Sets the email headers. */
    public OptionsCache setEmailHeaders(MailHeaders mailheaders);

    /** Gets the email headers. */
    public MailHeaders getEmailHeaders();

    /** Sets the append email attachments. */
    public OptionsCache setAppendEmailAttachments(boolean append_attachments);

    /** Gets the append email attachments. */
    public boolean getAppendEmailAttachments();

    /** Sets the stroke out text. */
    public OptionsCache setStrokeOutText(boolean stroke_out_text);

    /** Gets the stroke out text. */
    public boolean getStrokeOutText();

    /** Sets the render embedded fonts. */
    public OptionsCache setRenderEmbeddedFonts(boolean render_with_embedded_fonts);

    /** Gets the render embedded fonts. */
    public boolean getRenderEmbeddedFonts();

    /** Sets the default render font. */
    public OptionsCache setDefaultRenderFont(FontInfo default_render_font);

    /** Gets the default render font. */
    public FontInfo getDefaultRenderFont();

    /** Sets the font alias list. */
    public OptionsCache setFontAliasList(FontAliases alias_list);

    /** Gets the font alias list. */
    public FontAliases getFontAliasList();

    /** Sets the embed fonts. */
    public OptionsCache setEmbedFonts(EmbedFontsValue embed_type);

    /** Gets the embed fonts. */
    public EmbedFontsValue getEmbedFonts();

    /** Sets the font directories. */
    public OptionsCache setFontDirectories(List<File> font_directory_list) throws OutsideInException;

    /** Gets the font directories. */
    public List<File> getFontDirectories();

    /** Sets the font filter. */
    public OptionsCache setFontFilter(FontList font_filter);

    /** Gets the font filter. */
    public FontList getFontFilter();

    /** Sets the watermark. */
    public OptionsCache setWatermark(Watermark watermark);

    /** Gets the watermark. */
    public Watermark getWatermark();

    /** Sets the document memory mode. */
    public OptionsCache setDocumentMemoryMode(DocumentMemoryModeValue mem_mode);

    /** Gets the document memory mode. */
    public DocumentMemoryModeValue getDocumentMemoryMode();

    /** Sets the enable all sub objects. */
    public OptionsCache setEnableAllSubObjects(boolean enable_all_document_objects);

    /** Gets the enable all sub objects. */
    public boolean getEnableAllSubObjects();

    /** Sets the XX format options. */
    public OptionsCache setXXFormatOptions(EnumSet<XXFormatOptionValues> options);

    /** Gets the XX format options. */
    public EnumSet<XXFormatOptionValues> getXXFormatOptions();

    /** Sets the XML definition reference. */
    public OptionsCache setXMLDefinitionReference(XMLReference reference);

    /** Gets the XML definition reference. */
    public XMLReference getXMLDefinitionReference();

    /** Sets the null replacement character. */
    public OptionsCache setNullReplacementCharacter(int nullReplacement);

    /** Gets the null replacement character. */
    public int getNullReplacementCharacter();

    /** Sets the PageML flags. */
    public OptionsCache setPageMLFlags(EnumSet<PageMLFlagValues> options);

    /** Gets the PageML flags. */
    public EnumSet<PageMLFlagValues> getPageMLFlags();

    /** Sets the printer name. */
    public OptionsCache setPrinterName(String printerName);

    /** Gets the printer name. */
    public String getPrinterName();

    /** Sets the include character attributes. */
    public OptionsCache setIncludeCharacterAttributes(EnumSet<IncludeCharacterAttributeValues> options);

    /** Gets the include character attributes. */
    public EnumSet<IncludeCharacterAttributeValues> getIncludeCharacterAttributes();

    /** Sets the SearchML flags. */
    public OptionsCache setSearchMLFlags(EnumSet<SearchMLFlagValues> options);

    /** Gets the SearchML flags. */
    public EnumSet<SearchMLFlagValues> getSearchMLFlags();

    /** Sets the include SearchML offset. */
    public OptionsCache setIncludeSearchMLOffset(boolean include_offset);

    /** Gets the include SearchML offset. */
    public boolean getIncludeSearchMLOffset();

    /** Sets the unmapped text. */
    public OptionsCache setUnmappedText(UnmappedTextValue unmappedText);

    /** Gets the unmapped text. */
    public UnmappedTextValue getUnmappedText();

    /** Sets the suppress font attributes. */
    public OptionsCache setSuppressFontAttributes(EnumSet<SuppressFontAttributeValues> options);

    /** Gets the suppress font attributes. */
    public EnumSet<SuppressFontAttributeValues> getSuppressFontAttributes();

    /** Sets the generate bullets and numbering. */
    public OptionsCache setGenerateBulletsAndNumbering(boolean generateBulletsAndNumbering);

    /** Gets the generate bullets and numbering. */
    public boolean getGenerateBulletsAndNumbering();

    /** Sets the grid wrap. */
    public OptionsCache setGridWrap(GridWrapInfo gridWrap);

    /** Gets the grid wrap. */
    public GridWrapInfo getGridWrap();

    /** Sets the generate javascript tabs. */
    public OptionsCache setGenerateJavascriptTabs(boolean generateJavascriptTabs);

    /** Gets the generate javascript tabs. */
    public boolean getGenerateJavascriptTabs();

    /** Sets the prevent graphic overlap. */
    public OptionsCache setPreventGraphicOverlap(boolean preventGraphicOverlap);

    /** Gets the prevent graphic overlap. */
    public boolean getPreventGraphicOverlap();

    /** Sets the page break limit. */
    public OptionsCache setPageBreakLimit(long pageBreakLimit);

    /** Gets the page break limit. */
    public long getPageBreakLimit();

    /** Sets the web view structure. */
    public OptionsCache setWebViewStructure(WebViewStructureValue webViewStructure);

    /** Gets the web view structure. */
    public WebViewStructureValue getWebViewStructure();

    /** Sets the URL path resources. */
    public OptionsCache setURLPathResources(String URLPathResources);

    /** Gets the URL path resources. */
    public String getURLPathResources();

    /** Sets the URL path output. */
    public OptionsCache setURLPathOutput(String URLPathOutput);

    /** Gets the URL path output. */
    public String getURLPathOutput();

    /** Sets the external stylesheets. */
    public OptionsCache setExternalStylesheets(List<String> externalStylesheet);

    /** Gets the external stylesheets. */
    public List<String> getExternalStylesheets();

    /** Sets the post library scripts. */
    public OptionsCache setPostLibraryScripts(List<String> postLibraryScripts);

    /** Gets the post library scripts. */
    public List<String> getPostLibraryScripts();

    /** Sets the pre library scripts. */
    public OptionsCache setPreLibraryScripts(List<String> preLibraryScripts);

    /** Gets the pre library scripts. */
    public List<String> getPreLibraryScripts();

    /** Sets the output rawtext. */
    public OptionsCache setOutputRawtext(boolean outputRawtext);

    /** Gets the output rawtext. */
    public boolean getOutputRawtext();

    /** Sets the font base URL. */
    public OptionsCache setFontBaseURL(String fontBaseURL);

    /** Gets the font base URL. */
    public String getFontBaseURL();

    /** Sets the web font permissions. */
    public OptionsCache setWebFontPermissions(EnumSet<WebFontPermissionValues> webFontPermissionFlags);

    /** Gets the web font permissions. */
    public EnumSet<WebFontPermissionValues> getWebFontPermissions();

    /** Sets the font reference method. */
    public OptionsCache setFontReferenceMethod(FontReferenceMethodValue fontReferenceMethod);

    /** Gets the font reference method. */
    public FontReferenceMethodValue getFontReferenceMethod();

    /** Sets the email attachment handling. */
    public OptionsCache setEmailAttachmentHandling(EmailAttachmentHandlingValue emailAttachmentHandling);

    /** Gets the email attachment handling. */
    public EmailAttachmentHandlingValue getEmailAttachmentHandling();

    /** Sets the web view stylesheet name. */
    public OptionsCache setWebViewStylesheetName(String webViewStylesheetName);

    /** Gets the web view stylesheet name. */
    public String getWebViewStylesheetName();

    /** Sets the web view library name. */
    public OptionsCache setWebViewLibraryName(String webViewLibraryName);

    /** Gets the web view library name. */
    public String getWebViewLibraryName();

    /** Sets the raw text buffer size. */
    public OptionsCache setRawTextBufferSize(long rawTextBufferSize);

    /** Gets the raw text buffer size. */
    public long getRawTextBufferSize();
}
