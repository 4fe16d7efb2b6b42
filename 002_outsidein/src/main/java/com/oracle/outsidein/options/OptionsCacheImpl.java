/*
 * Collects conversion settings through chainable setters into two parallel stores: one for the
 * source currently being registered, and one cumulative store that keeps every setting made on
 * this object. The cumulative settings are later pushed into a native session through
 * OILink.DASetOption. Plain options live in a map keyed by Options, and setOptions sends them for
 * a requested scope through each option's own setOption. Options that need several native calls or
 * one combined message also raise a SpecialOptionFlag, and setSpecialOptions sends those from the
 * typed getters. Getters read the cumulative store and fall back to the option's declared default
 * when nothing was cached. setSourceFile restarts the source list with one entry that inherits the
 * cumulative settings, while addSourceFile appends an entry that starts empty.
 */
package com.oracle.outsidein.options;

import com.oracle.outsidein.Callback;
import com.oracle.outsidein.ColorInfo;
import com.oracle.outsidein.FileFormat;
import com.oracle.outsidein.OutsideInException;
import com.oracle.outsidein.SeekableByteChannel6;
import com.oracle.outsidein.SeekableByteChannel6ToBasicIO;
import com.oracle.outsidein.options.FontInfo.FontAttributeValues;
import com.oracle.outsidein.options.MailHeaders.MailHeaderValue;
import com.oracle.outsidein.options.MailHeaders.MailTypeValue;
import com.oracle.outsidein.options.OptionImpl.OptionScopeValue;
import com.oracle.outsidein.options.Options.*;

import java.io.File;
import java.io.IOException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.bitform.oilink.OIHandle;
import net.bitform.oilink.OILink;
import net.bitform.oilink.OILinkMessages;

/**
 * A clustering of a subset of options related to an input file and to register
 * an input file as well as other file and page related options.
 */
public class OptionsCacheImpl implements OptionsCache {
    /**
     * OS detection.
     */
    final static boolean isWindows = System.getProperty ("os.name").startsWith ("Windows");
    
    /**
     * Source file information.
     */
    protected List<SourceFileInfo> m_srcInfoList;
    /**
     * Entry that setters write into alongside the cumulative store; it is replaced whenever
     * setSourceFile or addSourceFile registers a new source, and setSourceFormat writes only to
     * this entry.
     */
    protected SourceFileInfo m_srcInfo;
    
    /**
     * Holds every option, flag and special field set on this object since construction;
     * registering a source does not reset it, so settings made before one source carry into the
     * next, and getters, setOptions and setPasswordAndNotesId all read from it.
     */
    protected SourceFileInfo m_cumulativeInfo;
    /**
     * Destination file. At most one of dstFile or dstRedirect will be non-null
     * at any one time.
     */
    protected File dstFile;
    /**
     * Wraps a caller-supplied channel used as the output; each setDestinationFile overload clears
     * the other destination field when it sets its own, which keeps the at-most-one rule stated
     * above.
     */
    protected SeekableByteChannel6ToBasicIO dstRedirect;
    /**
     * Recorded by setDestinationFormat and not read anywhere in this class.
     */
    protected FileFormat dstFileId;
    /**
     * Export template file information.
     */
    protected File m_templatefile = null;
    protected boolean bNextFile;
    /**
     * Options that are embedded in the DASetOption calls, This is a catchall to
     * designate options that require special handling because they require
     * multiple internal option IDs or they are implicitly toggled in the proper
     * method calls or because a flag bit is needed.
     */
    protected enum SpecialOptionFlag {
        /**
         * Each constant is a marker kept in an EnumSet. Setters add it through
         * setSpecialOptionFlag, setSpecialOptions sends the matching composite call only when it
         * is present, and inheritSourceFileInfo uses some of them to decide which plain fields to
         * copy. One flag can stand for several setters, as TiffOptions does for the five TIFF
         * setters and FormatFlagsOption does for two.
         */
        CallbackOption,
        OpenForNonSequentialAccessOption,
        PasswordsOption,
        LotusNotesIdOption,
        ExportTimeoutOption,
        KeyValuePairsOption,
        TiffOptions,
        DefaultPageSizeOption,
        DefaultPrintMarginOption,
        DefaultPrintFontOption,
        FontAliasOption,
        FontFilterOption,
        FontDirectoriesOption,
        MailHeadersOption,
        WatermarkOption,
        PrintRangeOption,
        FormatFlagsOption,
        GridWrapOption,
        PrintFitModeOption,
        RenderGridlineOption,
        RenderHeadingsOption,
        XMLReferenceOption,
        EmbedFontsOption
    }
        
    /**
     * Per-source bundle of cached option values, plus settings that live in their own fields
     * instead of the map; the same type also serves as the cumulative store, so one merge routine
     * covers both uses.
     */
    protected class SourceFileInfo {
        public File file;
        public SeekableByteChannel6ToBasicIO redirect;
        public FileFormat format;
        /**
         * Values are stored as Object in whatever boxed type the setter received (Boolean, Long,
         * Integer, an enum, an EnumSet or a settings object), and each getter casts back to that
         * type, so a setter and its getter must agree on it.
         */
        public Map<Options, Object> m_optionsCache;
        /**
         * Records which special options were set explicitly; besides driving setSpecialOptions, it
         * marks which plain fields below hold a chosen value rather than the constructor's
         * starting value.
         */
        EnumSet<SpecialOptionFlag> specialOptionFlags;
        public Callback callback;
        public boolean bOpenForNonSequentialAccess;
        public List<String> m_passwords;
        public String m_notesidfile;
        public int m_exportTimeout;
        public Map<String, String> m_keyValuePairs;
        
        /**
         * Starts with an empty option map and flag set, no callback, sequential access and no
         * passwords or key-value pairs, so a new entry contributes nothing until setters or
         * inheritance fill it.
         */
        public SourceFileInfo() {
            m_optionsCache = new HashMap<Options, Object>(); 
            specialOptionFlags = EnumSet.noneOf(SpecialOptionFlag.class);
            callback = null;
            bOpenForNonSequentialAccess = false;
            m_passwords = null;
            m_notesidfile = null;
            // Starting timeout value; inheritSourceFileInfo replaces it only when the source entry
            // carries ExportTimeoutOption.
            m_exportTimeout = 300000;
            m_keyValuePairs = null;
            // The highlight list starts empty and can be appended to at once, while the stamp
            // image and highlight JSON lists stay null until something assigns them.
            m_hilites = new LinkedList<OILinkMessages.Hilite>();
            m_stampimages = null;
            m_highlightJsonDataList = null;
        }
        
        /**
         * Merges another entry into this one: every cached option is copied by reference,
         * overwriting any entry for the same option, and the flag sets are unioned. The plain
         * fields are copied only when the source's matching flag is set, so an unset field in the
         * source leaves this entry's value alone. For example, a source with PasswordsOption but
         * without CallbackOption passes on its passwords and keeps this entry's callback.
         */
        public void inheritSourceFileInfo(SourceFileInfo srcInfo) {
            // Keys already in this map take the source's value, and keys found only in this map
            // survive the merge.
            for (Options opt : srcInfo.m_optionsCache.keySet())
                m_optionsCache.put (opt, srcInfo.m_optionsCache.get(opt));
            // Because flags are only ever added here, an inherited flag cannot be removed by a
            // later merge.
            this.specialOptionFlags.addAll (srcInfo.specialOptionFlags);
            if (srcInfo.specialOptionFlags.contains(SpecialOptionFlag.CallbackOption)) {
                this.callback = srcInfo.callback;
            }
            if (srcInfo.specialOptionFlags.contains(SpecialOptionFlag.OpenForNonSequentialAccessOption)) {
                this.bOpenForNonSequentialAccess = srcInfo.bOpenForNonSequentialAccess;
            }
            if (srcInfo.specialOptionFlags.contains(SpecialOptionFlag.PasswordsOption)) {
                // A source that has the flag set but a null list clears this entry's list instead
                // of leaving it as it was.
                if (null == srcInfo.m_passwords) {
                    this.m_passwords = null;
                } else {
                    // A fresh list is built, so later edits to either entry's password list do not
                    // reach the other.
                    this.m_passwords = new LinkedList<String>();
                    this.m_passwords.addAll (srcInfo.m_passwords);
                }
            }
            if (srcInfo.specialOptionFlags.contains(SpecialOptionFlag.LotusNotesIdOption)) {
                this.m_notesidfile = srcInfo.m_notesidfile;
            }
            if (srcInfo.specialOptionFlags.contains(SpecialOptionFlag.ExportTimeoutOption)) {
                this.m_exportTimeout = srcInfo.m_exportTimeout;
            }
            if (srcInfo.specialOptionFlags.contains(SpecialOptionFlag.KeyValuePairsOption)) {
                // As with passwords, a flagged null map in the source clears this entry's map.
                if (null == srcInfo.m_keyValuePairs) {
                    this.m_keyValuePairs = null;
                } else {
                    // Pairs are merged into any existing map rather than replacing it: if this
                    // entry holds {a=1, b=2} and the source holds {b=3}, the result is {a=1, b=3}.
                    if (null == this.m_keyValuePairs) {
                        this.m_keyValuePairs = new HashMap<String, String>();
                    }
                    this.m_keyValuePairs.putAll (srcInfo.m_keyValuePairs);
                }
            }
        }
        /**
         * The highlight fields are not touched by inheritSourceFileInfo, so each entry keeps its
         * own.
         */
        public List<OILinkMessages.Hilite> m_hilites;
        public List<OILinkMessages.HiliteStampImage> m_stampimages;
        public List<String> m_highlightJsonDataList;
    }
        
    /**
     * The source list starts empty and m_srcInfo is not in it; until a source is registered,
     * setters fill a detached entry plus the cumulative store.
     */
    protected OptionsCacheImpl() {
        m_srcInfoList = new LinkedList<SourceFileInfo>();
        m_srcInfo = new SourceFileInfo();
        m_cumulativeInfo = new SourceFileInfo();
    }
    /**
     * Seeds both the current entry and the cumulative store from the other object's cumulative
     * store only; that object's source list, destination and template are not carried over.
     * Because option values are copied by reference, settings objects such as a Watermark are the
     * same instances in both objects.
     */
    protected OptionsCacheImpl (OptionsCacheImpl other) {
        this();
        m_srcInfo.inheritSourceFileInfo (other.m_cumulativeInfo);
        m_cumulativeInfo.inheritSourceFileInfo (other.m_cumulativeInfo);
    }
    /**
     * Send out accumulated filter options to the library.
     * 
     * @param oilink The OILink from which to invoke the DASetOption calls.
     * @param hSession The session handle to set the filter options on.
     * @param scope The scope of the filter options.
     * @throws OutsideInException 
     */
    protected void setOptions (OILink oilink, OIHandle hSession, OptionScopeValue scope)
        throws OutsideInException
    {
        // Enumerate through all cached options, setting those in this scope.
        for (Options opt : m_cumulativeInfo.m_optionsCache.keySet()) {
            // Options whose scope differs are skipped and are sent only by a call made with their
            // own scope. HashMap iteration gives no fixed order between the plain options.
            if (opt.getOptionScope() == scope) {
                try {
                    // Each Options constant turns the cached Object into its native call; an
                    // IOException from the link is rethrown naming the option, and the options not
                    // yet visited are then left unsent.
                    opt.setOption (oilink, hSession, m_cumulativeInfo.m_optionsCache.get (opt));
                } catch (IOException e) {
                    throw new OutsideInException ("Error setting " + opt.getOptionName() + " option", e);
                }
            }
        }
        // set special options
        setSpecialOptions (oilink, hSession, scope);
    }
    /**
     * Sends options that need a combined message or several native ids. Each block runs only when
     * its flag is in the cumulative store and the scope of one representative option matches the
     * requested scope. Values come from the typed getters, so a member of a group that was never
     * set goes out with its Options default. A failing call ends the method, leaving the later
     * blocks unsent.
     */
    private void setSpecialOptions (OILink oilink, OIHandle hSession, OptionScopeValue scope)
        throws OutsideInException {
        // The ids passed to DASetOption are the native option identifiers named in Options.
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.TiffOptions)
            && Options.TIFFColorSpace.getOptionScope() == scope) {
            // Only the multi-page setting becomes a flag bit: 1 when getTIFFMultiPage is true,
            // otherwise 0.
            long flags = 0;
            if (getTIFFMultiPage()) {
                flags = 1;
            }
            // All five TIFF values go out in one message even if only one was set; calling only
            // setTIFFCompression still sends the default color space, byte order and fill order.
            OILinkMessages.DASetOption.TiffOptions.Builder builder =
                OILinkMessages.DASetOption.TiffOptions.newBuilder()
                .setDwColorSpace(getTIFFColorSpace().value)
                .setDwCompression (getTIFFCompression().value)
                .setDwByteOrder(getTIFFByteOrder().value)
                .setDwTIFFFlags(flags)
                .setDwFillOrder(getTIFFFillOrder().value);
            try {
                oilink.DASetOption (hSession, Options.SCCOPT_TIFFOPTIONS, builder.build());
            } catch (IOException e) {
                throw new OutsideInException ("Error setting Tiff options", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.DefaultPageSizeOption)
            && Options.DefaultPageSize.getOptionScope() == scope) {
            // The flag is added only by setDefaultPageSize, which caches the PageInfo in the same
            // call, so this getter returns the object that was passed there or inherited with the
            // flag.
            PageInfo pgInfo = getDefaultPageSize();
            OILinkMessages.DASetOption.DefaultPageSize.Builder builder =
                OILinkMessages.DASetOption.DefaultPageSize.newBuilder()
                .setFHeight(pgInfo.getHeight())
                .setFWidth(pgInfo.getWidth())
                .setWUnits(pgInfo.getUnits().value);
            try {
                oilink.DASetOption (hSession, Options.SCCOPT_DEFAULTPAGESIZE, builder.build());
            } catch (IOException e) {
                throw new OutsideInException ("Error setting DefaultPageSize option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.DefaultPrintMarginOption)
            && Options.DefaultPageMargins.getOptionScope() == scope) {
            // The four margins are sent together in one message, taken from the cached Margins
            // object as its getters return them.
            Margins margins = getDefaultPageMargins();
            OILinkMessages.DASetOption.DefaultPrintMargins.Builder builder =
                OILinkMessages.DASetOption.DefaultPrintMargins.newBuilder()
                .setDwTop(margins.getTop())
                .setDwBottom(margins.getBottom())
                .setDwLeft(margins.getLeft())
                .setDwRight(margins.getRight());
            try {
                oilink.DASetOption (hSession, Options.SCCOPT_DEFAULTPRINTMARGINS, builder.build());
            } catch (IOException e) {
                throw new OutsideInException ("Error setting DefaultPageMargins option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.DefaultPrintFontOption)
            && Options.DefaultRenderFont.getOptionScope() == scope) {
            FontInfo fnt = getDefaultRenderFont();
            // Attribute values are ORed into one mask: attributes with values 1 and 4 give 5, and
            // an empty attribute set leaves the mask at 0.
            int _attr = 0;
            for (FontAttributeValues attr : fnt.getFontAttrs()) {
                _attr |= attr.value;
            }
            OILinkMessages.DASetOption.DefaultPrintFont.Builder builder =
                OILinkMessages.DASetOption.DefaultPrintFont.newBuilder()
                .setSzFace(fnt.getFontFace())
                .setWHeight(fnt.getHeight())
                .setWAttr(_attr)
                .setWType(0); // This is always 0 for default print font
            try {
                oilink.DASetOption (hSession, Options.SCCOPT_DEFAULTPRINTFONT, builder.build());
            } catch (IOException e) {
                throw new OutsideInException ("Error setting DefaultPrintFont option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.FontAliasOption)
            && Options.FontAliasList.getOptionScope() == scope) {
            FontAliases fontaliases = getFontAliasList();
            // Defaults are excluded, so only the pairs listed here are in force; a FontAliases
            // with a null alias map sends an empty pair list.
            OILinkMessages.DASetOption.PrintFontAlias.Builder builder =
                OILinkMessages.DASetOption.PrintFontAlias.newBuilder()
                .setIncludeDefaults(false);
            if (null != fontaliases.getAliasList()) {
                // Each map entry becomes one original-to-alias pair inside the same message, in
                // the map's iteration order.
                for (String key : fontaliases.getAliasList().keySet()) {
                    builder.addFontAliasPairs (OILinkMessages.DASetOption.FontAlias.newBuilder()
                        .setOriginal(key)
                        .setAlias (fontaliases.getAliasList().get(key)));
                }
            }
            try {
                oilink.DASetOption (hSession, Options.SCCOPT_PRINTFONTALIAS, builder.build());
            } catch (IOException e) {
                throw new OutsideInException ("Error setting FontAliasList option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.FontFilterOption)
            && Options.FontFilter.getOptionScope() == scope) {
            FontList fonts = getFontFilter();
            // The exclude flag decides whether the names form an exclusion list or an inclusion
            // list; a null name array sends the flag with no names.
            OILinkMessages.DASetOption.FontFilter.Builder builder =
                OILinkMessages.DASetOption.FontFilter.newBuilder()
                .setBExclude(fonts.isExcludeList());
            if (null != fonts.getFontsList()) {
                String[] _fonts = fonts.getFontsList();
                for (int i=0; i < _fonts.length; ++i) {
                    builder.addFontNameList(_fonts[i]);
                }
            }
            try {
                oilink.DASetOption (hSession, Options.SCCOPT_FONTFILTER, builder.build());
            } catch (IOException e) {
                throw new OutsideInException ("Error setting FontFilter option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.FontDirectoriesOption)
            && Options.FontDirectories.getOptionScope() == scope) {
            // Canonical paths are joined into one string with the platform path separator:
            // directories /a and /b become "/a:/b", while on Windows the separator is a semicolon.
            String value = null;
            List<File> fileList = getFontDirectories();
            try {
                for (File file : fileList) {
                    // The first path is taken without a separator; a null value means nothing has
                    // been joined yet.
                    if (null == value) {
                        value = file.getCanonicalPath();
                    } else if (isWindows) {
                        value += ";" + file.getCanonicalPath();
                    } else {
                        value += ":" + file.getCanonicalPath();
                    }
                }
                // An empty directory list leaves value null, and no call is made.
                if (null != value) {
                    oilink.DASetOption(hSession, Options.SCCOPT_FONTDIRECTORY, value);
                }
            } catch (IOException e) {
                throw new OutsideInException ("Error setting FontDirectories option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.WatermarkOption)
            && Options.Watermark.getOptionScope() == scope) {
            Watermark watermark = getWatermark();
            try {
                // An enabled watermark sends opacity, image path, scale mode and both positions; a
                // disabled one sends only an opacity of 0.
                if (watermark.m_bEnabled) {
                    oilink.DASetOption(hSession, Options.SCCOPT_GRAPHIC_WATERMARK_OPACITY, watermark.getOpacity());
                    // getCanonicalPath can throw IOException; it is wrapped the same way as a link
                    // failure.
                    oilink.DASetOption(hSession, Options.SCCOPT_GRAPHIC_WATERMARK_PATH, watermark.getImageFile().getCanonicalPath());
                    oilink.DASetOption(hSession, Options.SCCOPT_GRAPHIC_WATERMARK_SCALETYPE, watermark.getScalemode().value);
                    // The percentage is sent only for the PERCENT scale mode, so other modes leave
                    // that native setting as it was.
                    if (watermark.getScalemode() == Watermark.ScaleModeValue.PERCENT) {
                        oilink.DASetOption(hSession, Options.SCCOPT_GRAPHIC_WATERMARK_SCALEPERCENT, watermark.getPercent());
                    }
                    oilink.DASetOption(hSession, Options.SCCOPT_GRAPHIC_WATERMARK_HORIZONTALPOS, watermark.getHorzOffset());
                    oilink.DASetOption(hSession, Options.SCCOPT_GRAPHIC_WATERMARK_VERTICALPOS, watermark.getVertOffset());
                } else {
                    oilink.DASetOption(hSession, Options.SCCOPT_GRAPHIC_WATERMARK_OPACITY, 0);
                }
            } catch (IOException e) {
                throw new OutsideInException ("Error setting Watermark options", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.MailHeadersOption)
            && Options.EmailHeaders.getOptionScope() == scope) {
            try {
                MailHeaders mailheaders = getEmailHeaders();
                // The baseline output mode goes first, followed by one call for each single header
                // adjustment.
                oilink.DASetOption (hSession, Options.SCCOPT_WPEMAILHEADEROUTPUT, mailheaders.getBaseline().value);

                // One builder is reused for every header; each branch below sets all four fields
                // before build, so no value leaks from the previous header.
                OILinkMessages.DASetOption.MailHeaderInfo.Builder builder =
                    OILinkMessages.DASetOption.MailHeaderInfo.newBuilder();
                // Set standard visible headers
                if (null != mailheaders.getVisibleStandardHeadersList()) {
                    // Standard headers are grouped by mail type, each with a list of header
                    // values, and every type and header pair produces its own call.
                    for (MailTypeValue mttype : mailheaders.getVisibleStandardHeadersList().keySet()) {
                        for (MailHeaderValue mhtype : mailheaders.getVisibleStandardHeadersList().get(mttype)) {
                            builder.setDwHeaderID (mhtype.value);
                            builder.setDwSubtypeID (mttype.value);
                            // Standard headers do not have a label
                            builder.setWsMimeHeaderLabel ("");
                            // Standard headers do not have a name
                            builder.setWsMimeHeaderName ("");
                            oilink.DASetOption (hSession, Options.SCCOPT_MAILHEADERVISIBLE, builder.build());
                        }
                    }
                }
                // Set standard hidden headers
                if (null != mailheaders.getHiddenStandardHeadersList()) {
                    // Hidden standard headers follow the same pattern but go to the hidden id.
                    for (MailTypeValue mttype : mailheaders.getHiddenStandardHeadersList().keySet()) {
                        for (MailHeaderValue mhtype : mailheaders.getHiddenStandardHeadersList().get(mttype)) {
                            builder.setDwHeaderID (mhtype.value);
                            builder.setDwSubtypeID (mttype.value);
                            // Standard headers do not have a label
                            builder.setWsMimeHeaderLabel ("");
                            // Standard headers do not have a name
                            builder.setWsMimeHeaderName ("");
                            oilink.DASetOption (hSession, Options.SCCOPT_MAILHEADERHIDDEN, builder.build());
                        }
                    }
                }
                // Set custom visible headers
                long headerid = 0;
                // Custom headers get generated ids from one counter that starts at 0 and runs on
                // from visible into hidden headers: two visible custom headers and one hidden one
                // get ids 0, 1 and 2. Standard headers use their enum values instead.
                if (null != mailheaders.getVisibleCustomHeadersList()) {
                    for (MailTypeValue mttype : mailheaders.getVisibleCustomHeadersList().keySet()) {
                        Map<String, String> nvmap = mailheaders.getVisibleCustomHeadersList().get(mttype);
                        for (String key : nvmap.keySet()) {
                            builder.setDwHeaderID (headerid++);
                            builder.setDwSubtypeID (mttype.value);
                            // For visible custom headers, the map key becomes the MIME header name
                            // and its value becomes the label.
                            builder.setWsMimeHeaderName(key);
                            builder.setWsMimeHeaderLabel(nvmap.get(key));
                            oilink.DASetOption (hSession, Options.SCCOPT_MAILHEADERVISIBLE, builder.build());
                        }
                    }
                }
                // Set custom hidden headers
                if (null != mailheaders.getHiddenCustomHeadersList()) {
                    for (MailTypeValue mttype : mailheaders.getHiddenCustomHeadersList().keySet()) {
                        List<String> namelist = mailheaders.getHiddenCustomHeadersList().get(mttype);
                        // Hidden custom headers are given by name alone, one list per mail type.
                        for (String name : namelist) {
                            builder.setDwHeaderID (headerid++);
                            builder.setDwSubtypeID (mttype.value);
                            builder.setWsMimeHeaderName(name);
                            // Custom hidden headers do not have a label
                            builder.setWsMimeHeaderLabel ("");
                            oilink.DASetOption (hSession, Options.SCCOPT_MAILHEADERHIDDEN, builder.build());
                        }
                    }
                }
            } catch (IOException e) {
                throw new OutsideInException ("Error setting EmailHeaders option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.PrintRangeOption)
            && Options.PageRange.getOptionScope() == scope) {
            PageRange pagerange = getPageRange();
            try {
                // Printing everything sends mode 1 alone; otherwise mode 3 is sent, followed by
                // the start and end pages, so a range of 2 to 5 makes three calls.
                if (pagerange.getPrintAll()) {
                    oilink.DASetOption (hSession, Options.SCCOPT_WHATTOPRINT, 1L);
                } else {
                    oilink.DASetOption (hSession, Options.SCCOPT_WHATTOPRINT, 3L);
                    oilink.DASetOption (hSession, Options.SCCOPT_PRINTSTARTPAGE, pagerange.getStartPage());
                    oilink.DASetOption (hSession, Options.SCCOPT_PRINTENDPAGE, pagerange.getStopPage());
                }
            } catch (IOException e) {
                throw new OutsideInException ("Error setting PrintRange option", e);
            }
        }
        // Both format-flag setters add this flag, but only the scope of ISODateTimes is checked,
        // and both bits are rebuilt from the getters on every run.
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.FormatFlagsOption)
            && Options.ISODateTimes.getOptionScope() == scope) {
            // Build flags from scratch by going through the boolean getters
            long flags = 0;
            // ISODateTimes contributes bit 1 and StrictFile bit 2: both true give 3, only
            // StrictFile gives 2, and neither gives 0.
            if (getISODateTimes()) {
                flags = 1;
            }
            if (getStrictFile()) {
                flags |= 2;
            }
            try {
                oilink.DASetOption(hSession, Options.SCCOPT_FORMATFLAGS, flags);
            } catch (IOException e) {
                throw new OutsideInException ("Error setting ISODateTimes option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.GridWrapOption)
            && Options.GridWrap.getOptionScope() == scope) {
            try {
                GridWrapInfo gwinfo = getGridWrap();
                // Each grid setting is sent only when its Set marker is true, so fields never set
                // in the GridWrapInfo produce no call.
                if (gwinfo.m_MaxRowsSet) {
                    oilink.DASetOption (hSession, Options.SCCOPT_EX_GRIDROWS, gwinfo.getMaxRows());
                }
                if (gwinfo.m_MaxColumnsSet) {
                    oilink.DASetOption (hSession, Options.SCCOPT_EX_GRIDCOLS, gwinfo.getMaxColumns());
                }
                if (gwinfo.m_AdvanceModeSet) {
                    oilink.DASetOption (hSession, Options.SCCOPT_EX_GRIDADVANCE, gwinfo.getAdvanceMode().value);
                }
                if (gwinfo.m_EnabledSet) {
                    // The wrapping boolean is sent as 1L or 0L.
                    oilink.DASetOption (hSession, Options.SCCOPT_EX_GRIDWRAP, gwinfo.isWrappingEnabled() ? 1L : 0L);
                }
            } catch (IOException e) {
                throw new OutsideInException ("Error setting GridWrap options", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.PrintFitModeOption)
            && Options.PageFitMode.getOptionScope() == scope) {
            try {
                Options.PageFitModeValue mode = getPageFitMode();
                // The same fit mode value is sent to two native ids, so one setter covers both
                // targets.
                oilink.DASetOption (hSession, Options.SCCOPT_DBPRINTFITTOPAGE, mode.value);
                oilink.DASetOption (hSession, Options.SCCOPT_SSPRINTFITTOPAGE, mode.value);
            } catch (IOException e) {
                throw new OutsideInException ("Error setting PageFitMode option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.RenderGridlineOption)
            && Options.RenderGridlines.getOptionScope() == scope) {
            try {
                boolean shouldrendergrid = getRenderGridlines();
                // The boolean is sent unchanged to two ids; the headings block below works the
                // same way.
                oilink.DASetOption (hSession, Options.SCCID_DBPRINTGRIDLINES, shouldrendergrid);
                oilink.DASetOption (hSession, Options.SCCID_SSPRINTGRIDLINES, shouldrendergrid);
            } catch (IOException e) {
                throw new OutsideInException ("Error setting RenderGridlines option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.RenderHeadingsOption)
            && Options.RenderHeadings.getOptionScope() == scope) {
            try {
                boolean shouldrendervheadings = getRenderHeadings();
                oilink.DASetOption (hSession, Options.SCCOPT_DBPRINTHEADINGS, shouldrendervheadings);
                oilink.DASetOption (hSession, Options.SCCOPT_SSPRINTHEADINGS, shouldrendervheadings);
            } catch (IOException e) {
                throw new OutsideInException ("Error setting RenderHeadings option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.XMLReferenceOption)
            && Options.XMLDefinitionReference.getOptionScope() == scope) {
            try {
                XMLReference xmlreference = getXMLDefinitionReference();
                // The reference method goes to two ids, and the definition reference string
                // follows, again to two ids, only when the method is not NONE.
                oilink.DASetOption (hSession, Options.SCCOPT_XML_DEF_METHOD, xmlreference.getReferenceMethod().value);
                oilink.DASetOption (hSession, Options.SCCOPT_EXXML_DEF_METHOD, xmlreference.getReferenceMethod().value);
                if (xmlreference.getReferenceMethod() != XMLReference.ReferenceMethodValue.NONE) {
                    oilink.DASetOption (hSession, Options.SCCOPT_XML_DEF_REFERENCE, xmlreference.getDefinitionReference());
                    oilink.DASetOption (hSession, Options.SCCOPT_EXXML_DEF_REFERENCE, xmlreference.getDefinitionReference());
                }
            } catch (IOException e) {
                throw new OutsideInException ("Error setting XMLDefinitionReference option", e);
            }
        }
        if (m_cumulativeInfo.specialOptionFlags.contains(SpecialOptionFlag.EmbedFontsOption)
            && Options.EmbedFonts.getOptionScope() == scope) {
            try {
                Options.EmbedFontsValue emfont = getEmbedFonts();
                // NONE switches embedding off with a single call; any other value switches it on
                // and then sends the value as the embedding policy.
                if (emfont == Options.EmbedFontsValue.NONE) {
                    oilink.DASetOption (hSession, Options.SCCOPT_EMBEDFONTS, false);
                } else {
                    oilink.DASetOption (hSession, Options.SCCOPT_EMBEDFONTS, true);
                    oilink.DASetOption (hSession, Options.SCCOPT_FONTEMBEDPOLICY, emfont.value);
                }
            } catch (IOException e) {
                throw new OutsideInException ("Error setting EmbedFonts options", e);
            }
        }
    }
    /**
     * Set up password and/or Lotus Notes Id file option.
     * 
     * @param oilink The OILink to use to set the options
     * @param hSession The session handle from this OILink.
     * @throws OutsideInException 
     */
    protected void setPasswordAndNotesId (OILink oilink, OIHandle hSession)
        throws OutsideInException {
        // Runs regardless of scope and only for values that were provided; a null password list or
        // a null id file produces no call.
        if (null != m_cumulativeInfo.m_passwords) {
            OILinkMessages.DASetOption.StringList.Builder builder =
                OILinkMessages.DASetOption.StringList.newBuilder();
            // All passwords go together in one string-list message, in list order.
            for (String passwd : m_cumulativeInfo.m_passwords) {
                builder.addStrings (passwd);
            }
            try {
                oilink.DASetOption (hSession, 268697602, builder.build());
            } catch (IOException e) {
                // The failure message carries the link's own message, so the cause shows without
                // unwrapping.
                throw new OutsideInException ("Failed to set password option: " + e.getMessage(), e);
            }
        }
        if (null != m_cumulativeInfo.m_notesidfile) {
            try {
                oilink.DASetOption (hSession, 268697601, m_cumulativeInfo.m_notesidfile);
            } catch (IOException e) {
                throw new OutsideInException ("Failed to set Lotus Notes Id: " + e.getMessage(), e);
            }
        }
    }
    /**
     * 
     * @param option The generic Options enumerated type object of the option in
     * question.
     * @param value java.lang.Object value to be inserted into the options cache
     */
    private void addOptionToCache (Options option, Object value) {
        // Writing both stores keeps the current source entry and the cumulative view in step; a
        // second write for the same option replaces the first in each.
        m_srcInfo.m_optionsCache.put (option, value);
        m_cumulativeInfo.m_optionsCache.put (option, value);
    }
    protected void setSpecialOptionFlag (SpecialOptionFlag flag) {
        // Flags go to both stores for the same reason; adding a flag that is already present has
        // no effect.
        m_srcInfo.specialOptionFlags.add(flag);
        m_cumulativeInfo.specialOptionFlags.add(flag);
    }
    /**
     * Starts a fresh source list with one entry that inherits everything in the cumulative store,
     * so every setting made so far applies to it. The entry becomes m_srcInfo, so later setters
     * update it as well.
     */
    private OptionsCache setSourceFile (File input, SeekableByteChannel6ToBasicIO redirect) {
        // Previously registered sources are dropped.
        m_srcInfoList.clear();
        m_srcInfo = new SourceFileInfo();
        m_srcInfo.inheritSourceFileInfo (m_cumulativeInfo);
        m_srcInfo.file = input;
        m_srcInfo.redirect = redirect;
        m_srcInfoList.add (m_srcInfo);
        return this;
    }
    @Override
    public OptionsCache setSourceFile(File input) throws OutsideInException {
        // A null or missing file is rejected with the same message before any state changes.
        if (null != input && input.exists()) {
            return setSourceFile (input, null);
        }
        throw new OutsideInException ("Source file does not exist");
    }

    @Override
    public OptionsCache setSourceFile(SeekableByteChannel6 channel) throws OutsideInException {
        if (null != channel) {
            // The channel is wrapped before storing; the overload that takes a name passes it on
            // to the wrapper.
            return setSourceFile (null, new SeekableByteChannel6ToBasicIO (channel));
        }
        throw new OutsideInException ("Source SeekableByteChannel6 object cannot be null");
    }

    @Override
    public OptionsCache setSourceFile(SeekableByteChannel6 channel, String name) throws OutsideInException {
        if (null != channel) {
            return setSourceFile (null, new SeekableByteChannel6ToBasicIO (channel, name));
        }
        throw new OutsideInException ("Source SeekableByteChannel6 object cannot be null");
    }
    /**
     * Appends a new entry and makes it current without inheriting: its option map and flags start
     * empty, so it records only settings made after it was added, while the cumulative store still
     * holds everything.
     */
    private OptionsCache addSourceFile (File input, SeekableByteChannel6ToBasicIO redirect) {
        m_srcInfo = new SourceFileInfo();
        m_srcInfo.file = input;
        m_srcInfo.redirect = redirect;
        m_srcInfoList.add (m_srcInfo);
        return this;
    }
    @Override
    public OptionsCache addSourceFile(File input) throws OutsideInException {
        // Validation matches setSourceFile(File): a null or missing file throws and leaves the
        // list unchanged.
        if (null != input && input.exists()) {
            return addSourceFile (input, null);
        }
        throw new OutsideInException ("Source file does not exist");
    }

    @Override
    public OptionsCache addSourceFile(SeekableByteChannel6 channel) throws OutsideInException {
        // Null channels are refused, as in the setSourceFile overloads.
        if (null != channel) {
            return addSourceFile (null, new SeekableByteChannel6ToBasicIO (channel));
        }
        throw new OutsideInException ("Source SeekableByteChannel6 object cannot be null");
    }
    @Override
    public OptionsCache addSourceFile(SeekableByteChannel6 channel, String name) throws OutsideInException {
        if (null != channel) {
            return addSourceFile (null, new SeekableByteChannel6ToBasicIO (channel, name));
        }
        throw new OutsideInException ("Source SeekableByteChannel6 object cannot be null");
    }
    @Override
    public OptionsCache setSourceFormat(FileFormat input) {
        // Only the current entry receives the format; entries registered earlier keep their own.
        m_srcInfo.format = input;
        return this;
    }

    @Override
    public OptionsCache setDestinationFile(File output)
        throws OutsideInException {
        try {
            // The destination itself may be absent, but its parent directory must exist; a
            // relative path is resolved through the canonical file first, so "out/a.pdf" needs an
            // existing out directory.
            if (!(output.getCanonicalFile().getParentFile().exists())) {
                throw new OutsideInException ("Destination directory " + output.getCanonicalFile().getParent() + " does not exist");
            }
        } catch (IOException e) {
            // A canonicalization failure is rethrown carrying the IOException's message.
            throw new OutsideInException (e.getMessage(), e);
        }
        // Setting the file clears any channel destination, keeping at most one of the two.
        dstFile = output;
        dstRedirect = null;
        return this;
    }

    @Override
    public OptionsCache setDestinationFile(SeekableByteChannel6 output)
        throws OutsideInException {
        // Clears the file destination before storing the wrapped channel.
        dstFile = null;
        dstRedirect = new SeekableByteChannel6ToBasicIO(output);
        return this;
    }

    @Override
    public OptionsCache setDestinationFormat(FileFormat output) {
        // Stored as given; null is accepted.
        dstFileId = output;
        return this;
    }

    @Override
    public OptionsCache setCallbackHandler(Callback callback) {
        // The callback lives in a field rather than the option map, so inheritance copies it only
        // because the flag is added here.
        m_srcInfo.callback = callback;
        m_cumulativeInfo.callback = callback;
        setSpecialOptionFlag (SpecialOptionFlag.CallbackOption);
        return this;
    }

    @Override
    public OptionsCache setPasswordsList(List<String> passwords) {
        // A null list is ignored and leaves any earlier list and flag in place; a non-null list is
        // copied into a separate list for each store, so later changes to the caller's list are
        // not seen.
        if (null != passwords) {
            m_srcInfo.m_passwords = new LinkedList<String>();
            m_cumulativeInfo.m_passwords = new LinkedList<String>();
            m_srcInfo.m_passwords.addAll (passwords);
            m_cumulativeInfo.m_passwords.addAll (passwords);
            setSpecialOptionFlag(SpecialOptionFlag.PasswordsOption);
        }
        return this;
    }

    @Override
    public OptionsCache setLotusNotesId(String lotusNotesIdFile) {
        // Null is accepted: with the flag set, inheritance passes it on, and setPasswordAndNotesId
        // then skips the call.
        m_srcInfo.m_notesidfile = lotusNotesIdFile;
        m_cumulativeInfo.m_notesidfile = lotusNotesIdFile;
        setSpecialOptionFlag (SpecialOptionFlag.LotusNotesIdOption);
        return this;
    }

    @Override
    public OptionsCache setOpenForNonSequentialAccess(boolean bOpenForNonSequentialAccess) {
        // Kept in the per-entry field and flag rather than the option map, so inheritance carries
        // it only through OpenForNonSequentialAccessOption.
        m_srcInfo.bOpenForNonSequentialAccess = bOpenForNonSequentialAccess;
        m_cumulativeInfo.bOpenForNonSequentialAccess = bOpenForNonSequentialAccess;
        setSpecialOptionFlag (SpecialOptionFlag.OpenForNonSequentialAccessOption);
        return this;
    }

    @Override
    public OptionsCache setExportTemplate(File export_template) throws OutsideInException {
        try {
            // Null clears the template; otherwise the canonical path is resolved now, so a later
            // change of working directory does not change which file is meant.
            if (null == export_template) {
                m_templatefile = null;
            } else {
                m_templatefile = new File(export_template.getCanonicalPath());
            }
        } catch (IOException e) {
            throw new OutsideInException ("Failed to set export template file: " + e.getMessage(), e);
        }
        return this;
    }

    @Override
    public OptionsCache setDefaultInputCharacterSet(DefaultInputCharacterSetValue input_character_set) {
        // Like most plain setters, this only caches the value; it reaches the session when
        // setOptions runs for the option's scope.
        addOptionToCache (Options.DefaultInputCharacterSet, input_character_set);
        return this;
    }

    @Override
    public DefaultInputCharacterSetValue getDefaultInputCharacterSet() {
        // Like the other getters, this uses containsKey rather than a null test, so a value cached
        // explicitly as null comes back as null, and the Options default applies only to options
        // never set.
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.DefaultInputCharacterSet) ?
            (DefaultInputCharacterSetValue) m_cumulativeInfo.m_optionsCache.get (Options.DefaultInputCharacterSet) :
            (DefaultInputCharacterSetValue) Options.DefaultInputCharacterSet.getDefault();
    }

    @Override
    public OptionsCache setUnmappableCharacter(int unmappable_character) {
        // The int is autoboxed to Integer in the map, and the getter's (int) cast unboxes it
        // again.
        addOptionToCache (Options.UnmappableCharacter, unmappable_character);
        return this;
    }

    @Override
    public int getUnmappableCharacter() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.UnmappableCharacter) ?
            (int) m_cumulativeInfo.m_optionsCache.get (Options.UnmappableCharacter) :
            (int) Options.UnmappableCharacter.getDefault();
    }

    @Override
    public OptionsCache setUnicodeByteOrder(UnicodeByteOrderValue byte_order) {
        // The enum constant is stored as is; the getter casts it back to UnicodeByteOrderValue.
        addOptionToCache (Options.UnicodeByteOrder, byte_order);
        return this;
    }

    @Override
    public UnicodeByteOrderValue getUnicodeByteOrder() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.UnicodeByteOrder) ?
            (UnicodeByteOrderValue) m_cumulativeInfo.m_optionsCache.get (Options.UnicodeByteOrder) :
            (UnicodeByteOrderValue) Options.UnicodeByteOrder.getDefault();
    }

    @Override
    public OptionsCache setOutputCharacterSet(OutputCharacterSetValue output_character_set) {
        // Cached per store; the getter returns the default from Options until this is called.
        addOptionToCache (Options.OutputCharacterSet, output_character_set);
        return this;
    }

    @Override
    public OutputCharacterSetValue getOutputCharacterSet() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.OutputCharacterSet) ?
            (OutputCharacterSetValue) m_cumulativeInfo.m_optionsCache.get (Options.OutputCharacterSet) :
            (OutputCharacterSetValue) Options.OutputCharacterSet.getDefault();
    }

    @Override
    public OptionsCache setInternalRendering(boolean internal_rendering) {
        // Stored as Boolean; the getter's (boolean) cast unboxes it.
        addOptionToCache (Options.InternalRendering, internal_rendering);
        return this;
    }

    @Override
    public boolean getInternalRendering() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.InternalRendering) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.InternalRendering) :
            (boolean) Options.InternalRendering.getDefault();
    }

    @Override
    public OptionsCache setEnableAlphaBlending(boolean alpha_blending_enabled) {
        addOptionToCache (Options.EnableAlphaBlending, alpha_blending_enabled);
        return this;
    }

    @Override
    public boolean getEnableAlphaBlending() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.EnableAlphaBlending) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.EnableAlphaBlending) :
            (boolean) Options.EnableAlphaBlending.getDefault();
    }

    @Override
    public OptionsCache setOutputChangeTracking(boolean output_edits) {
        // Boolean options like this one need no special handling and go out through
        // Options.OutputChangeTracking.setOption.
        addOptionToCache (Options.OutputChangeTracking, output_edits);
        return this;
    }

    @Override
    public boolean getOutputChangeTracking() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.OutputChangeTracking) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.OutputChangeTracking) :
            (boolean) Options.OutputChangeTracking.getDefault();
    }

    @Override
    public OptionsCache setCollapseWhiteSpace(boolean collapse_whitespace) {
        addOptionToCache (Options.CollapseWhiteSpace, collapse_whitespace);
        return this;
    }

    @Override
    public boolean getCollapseWhiteSpace() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.CollapseWhiteSpace) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.CollapseWhiteSpace) :
            (boolean) Options.CollapseWhiteSpace.getDefault();
    }

    @Override
    public OptionsCache setExtractEmbeddedFiles(ExtractEmbeddedFilesValue extract_embedded_objects) {
        // Cached like any plain option; the enum's conversion happens in the Options constant when
        // setOptions runs.
        addOptionToCache(Options.ExtractEmbeddedFiles, extract_embedded_objects);
        return this;
    }

    @Override
    public ExtractEmbeddedFilesValue getExtractEmbeddedFiles() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ExtractEmbeddedFiles) ?
            (ExtractEmbeddedFilesValue) m_cumulativeInfo.m_optionsCache.get (Options.ExtractEmbeddedFiles) :
            (ExtractEmbeddedFilesValue) Options.ExtractEmbeddedFiles.getDefault();
    }

    @Override
    public OptionsCache setHTMLFlavor(HTMLFlavorValue html_flavor) {
        // The enum constant is cached as is; setOptions later hands it to Options.HTMLFlavor for
        // conversion.
        addOptionToCache (Options.HTMLFlavor, html_flavor);
        return this;
    }

    @Override
    public HTMLFlavorValue getHTMLFlavor() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.HTMLFlavor) ?
            (HTMLFlavorValue) m_cumulativeInfo.m_optionsCache.get (Options.HTMLFlavor) :
            (HTMLFlavorValue) Options.HTMLFlavor.getDefault();
    }

    @Override
    public OptionsCache setHTMLOutputFormatting(boolean html_whitespace_formatted) {
        addOptionToCache (Options.HTMLOutputFormatting, html_whitespace_formatted);
        return this;
    }

    @Override
    public boolean getHTMLOutputFormatting() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.HTMLOutputFormatting) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.HTMLOutputFormatting) :
            (boolean) Options.HTMLOutputFormatting.getDefault();
    }

    @Override
    public OptionsCache setShowHiddenText(boolean show_hidden_text) {
        addOptionToCache (Options.ShowHiddenText, show_hidden_text);
        return this;
    }

    @Override
    public boolean getShowHiddenText() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ShowHiddenText) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.ShowHiddenText) :
            (boolean) Options.ShowHiddenText.getDefault();
    }

    @Override
    public OptionsCache setSimpleStyleNames(boolean simple_style_names) {
        addOptionToCache (Options.SimpleStyleNames, simple_style_names);
        return this;
    }

    @Override
    public boolean getSimpleStyleNames() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.SimpleStyleNames) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.SimpleStyleNames) :
            (boolean) Options.SimpleStyleNames.getDefault();
    }

    @Override
    public OptionsCache setShowHiddenSpreadSheetData(boolean show_hidden_objects) {
        addOptionToCache (Options.ShowHiddenSpreadSheetData, show_hidden_objects);
        return this;
    }

    @Override
    public boolean getShowHiddenSpreadSheetData() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ShowHiddenSpreadSheetData) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.ShowHiddenSpreadSheetData) :
            (boolean) Options.ShowHiddenSpreadSheetData.getDefault();
    }

    @Override
    public OptionsCache setFallbackFormat(FallbackFormatValue fallback_format) {
        // Cached like any other plain option; the getter falls back to Options.FallbackFormat's
        // default.
        addOptionToCache(Options.FallbackFormat, fallback_format);
        return this;
    }

    @Override
    public FallbackFormatValue getFallbackFormat() {
        return m_cumulativeInfo.m_optionsCache.containsKey(Options.FallbackFormat) ?
            (FallbackFormatValue) m_cumulativeInfo.m_optionsCache.get (Options.FallbackFormat) :
            (FallbackFormatValue) Options.FallbackFormat.getDefault();
    }

    @Override
    public OptionsCache setExtractXMPMetadata(boolean extract_xmp_metadata) {
        addOptionToCache (Options.ExtractXMPMetadata, extract_xmp_metadata);
        return this;
    }

    @Override
    public boolean getExtractXMPMetadata() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ExtractXMPMetadata) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.ExtractXMPMetadata) :
            (boolean) Options.ExtractXMPMetadata.getDefault();
    }

    @Override
    public OptionsCache setParseXMPMetadata(boolean parse_xmp_metadata) {
        addOptionToCache (Options.ParseXMPMetadata, parse_xmp_metadata);
        return this;
    }

    @Override
    public boolean getParseXMPMetadata() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ParseXMPMetadata) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.ParseXMPMetadata) :
            (boolean) Options.ParseXMPMetadata.getDefault();
    }

    @Override
    public OptionsCache setPerformExtendedFI(boolean perform_extended_fi) {
        addOptionToCache (Options.PerformExtendedFI, perform_extended_fi);
        return this;
    }

    @Override
    public boolean getPerformExtendedFI() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.PerformExtendedFI) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.PerformExtendedFI) :
                (boolean) Options.PerformExtendedFI.getDefault();
    }

    @Override
    public OptionsCache setLotusNotesDirectory(String lotusNotesDirectory) {
        // Unlike setLotusNotesId, which keeps its value in a dedicated field, this string goes
        // into the option map and is sent by setOptions.
        addOptionToCache (Options.LotusNotesDirectory, lotusNotesDirectory);
        return this;
    }

    @Override
    public String getLotusNotesDirectory() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.LotusNotesDirectory) ?
            (String) m_cumulativeInfo.m_optionsCache.get (Options.LotusNotesDirectory) :
            (String) Options.LotusNotesDirectory.getDefault();
    }

    @Override
    public OptionsCache setPDFReorderBiDi(PDFReorderBiDiValue pdf_reorder_bidi) {
        addOptionToCache (Options.PDFReorderBiDi, pdf_reorder_bidi);
        return this;
    }

    @Override
    public PDFReorderBiDiValue getPDFReorderBiDi() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.PDFReorderBiDi) ?
            (PDFReorderBiDiValue) m_cumulativeInfo.m_optionsCache.get (Options.PDFReorderBiDi) :
            (PDFReorderBiDiValue) Options.PDFReorderBiDi.getDefault();
    }

    @Override
    public OptionsCache setTimeZoneOffset(long timeZoneOffset) {
        // The long is boxed to Long, which matches the getter's (long) cast.
        addOptionToCache (Options.TimeZoneOffset, timeZoneOffset);
        return this;        
    }

    @Override
    public long getTimeZoneOffset() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.TimeZoneOffset) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.TimeZoneOffset) :
            (long) Options.TimeZoneOffset.getDefault();        
    }

    @Override
    public OptionsCache setISODateTimes(boolean iso_date_times) {
        // Also raises FormatFlagsOption, so setSpecialOptions rebuilds the combined flags from
        // both this value and StrictFile.
        addOptionToCache (Options.ISODateTimes, iso_date_times);
        setSpecialOptionFlag (SpecialOptionFlag.FormatFlagsOption);
        return this;
    }

    @Override
    public boolean getISODateTimes() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ISODateTimes) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get(Options.ISODateTimes) :
            (boolean) Options.ISODateTimes.getDefault();
    }

    @Override
    public OptionsCache setStrictFile(boolean strict_file) {
        // Like setISODateTimes, this raises FormatFlagsOption; the value feeds bit 2 of the
        // combined flags.
        addOptionToCache (Options.StrictFile, strict_file);
        setSpecialOptionFlag (SpecialOptionFlag.FormatFlagsOption);
        return this;
    }

    @Override
    public boolean getStrictFile() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.StrictFile) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.StrictFile) :
            (boolean) Options.StrictFile.getDefault();
    }

    @Override
    public OptionsCache setIgnorePassword(boolean pdf_ignore_permissions) {
        // Cached under IgnorePassword as a plain Boolean option, apart from the password list kept
        // in the entry fields.
        addOptionToCache (Options.IgnorePassword, pdf_ignore_permissions);
        return this;
    }

    @Override
    public boolean getIgnorePassword() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.IgnorePassword) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.IgnorePassword) :
            (boolean) Options.IgnorePassword.getDefault();
    }

    @Override
    public OptionsCache setBiDiReorderMethod(BiDiReorderMethodValue method) {
        addOptionToCache(Options.BiDiReorderMethod, method);
        return this;
    }

    @Override
    public BiDiReorderMethodValue getBiDiReorderMethod() {
        return m_cumulativeInfo.m_optionsCache.containsKey(Options.BiDiReorderMethod) ?
            (BiDiReorderMethodValue) m_cumulativeInfo.m_optionsCache.get(Options.BiDiReorderMethod) :
            (BiDiReorderMethodValue) Options.BiDiReorderMethod.getDefault();
    }

    @Override
    public OptionsCache setIECondCommentMode(EnumSet<IECondCommentFlagValues> flags) {
        // The caller's EnumSet itself is stored, not a copy, so changing the set after this call
        // changes the cached value too.
        addOptionToCache (Options.IECondCommentMode, flags);
        return this;
    }

    @Override
    public EnumSet<IECondCommentFlagValues> getIECondCommentMode() {
        // Returns the cached set itself through an unchecked cast, so changes made by the caller
        // alter the cache.
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.IECondCommentMode) ?
            (EnumSet<IECondCommentFlagValues>) m_cumulativeInfo.m_optionsCache.get (Options.IECondCommentMode) :
            (EnumSet<IECondCommentFlagValues>) Options.IECondCommentMode.getDefault();
    }

    @Override
    public OptionsCache setShowArchiveFullPath(boolean show_full_paths) {
        addOptionToCache (Options.ShowArchiveFullPath, show_full_paths);
        return this;
    }

    @Override
    public boolean getShowArchiveFullPath() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ShowArchiveFullPath) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.ShowArchiveFullPath) :
            (boolean) Options.ShowArchiveFullPath.getDefault();
    }

    @Override
    public OptionsCache setProcessOLEEmbeddingMode(ProcessOLEEmbeddingModeValue ole_mode) {
        // The enum constant is cached and later converted by Options.ProcessOLEEmbeddingMode.
        addOptionToCache (Options.ProcessOLEEmbeddingMode, ole_mode);
        return this;
    }

    @Override
    public ProcessOLEEmbeddingModeValue getProcessOLEEmbeddingMode() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ProcessOLEEmbeddingMode) ?
            (ProcessOLEEmbeddingModeValue) m_cumulativeInfo.m_optionsCache.get (Options.ProcessOLEEmbeddingMode) :
            (ProcessOLEEmbeddingModeValue) Options.ProcessOLEEmbeddingMode.getDefault();
    }

    @Override
    public OptionsCache setDropPDFHyphens(boolean pdf_drop_hyphens) {
        addOptionToCache (Options.DropPDFHyphens, pdf_drop_hyphens);
        return this;
    }

    @Override
    public boolean getDropPDFHyphens() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.DropPDFHyphens) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.DropPDFHyphens) :
            (boolean) Options.DropPDFHyphens.getDefault();
    }

    @Override
    public OptionsCache setApplyZLIBCompression(boolean zlib_compressed_png) {
        addOptionToCache (Options.ApplyZLIBCompression, zlib_compressed_png);
        return this;
    }

    @Override
    public boolean getApplyZLIBCompression() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ApplyZLIBCompression) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.ApplyZLIBCompression) :
            (boolean) Options.ApplyZLIBCompression.getDefault();
    }

    @Override
    public OptionsCache setInterlacedGIFs(boolean interlaced_gifs) {
        addOptionToCache (Options.InterlacedGIFs, interlaced_gifs);
        return this;
    }

    @Override
    public boolean getInterlacedGIFs() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.InterlacedGIFs) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.InterlacedGIFs) :
            (boolean) Options.InterlacedGIFs.getDefault();
    }

    @Override
    public OptionsCache setCropToContent(boolean crop_to_content) {
        addOptionToCache (Options.CropToContent, crop_to_content);
        return this;
    }

    @Override
    public boolean getCropToContent() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.CropToContent) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.CropToContent) :
            (boolean) Options.CropToContent.getDefault();
    }

    @Override
    public OptionsCache setGraphicHeight(long graphic_height) {
        // Cached as Long; setOptions sends it through Options.GraphicHeight without range checks
        // here.
        addOptionToCache (Options.GraphicHeight, graphic_height);
        return this;
    }

    @Override
    public long getGraphicHeight() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GraphicHeight) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.GraphicHeight) :
            (long) Options.GraphicHeight.getDefault();
    }

    @Override
    public OptionsCache setGraphicHeightLimit(long graphic_height_limit) {
        addOptionToCache (Options.GraphicHeightLimit, graphic_height_limit);
        return this;
    }

    @Override
    public long getGraphicHeightLimit() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GraphicHeightLimit) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.GraphicHeightLimit) :
            (long) Options.GraphicHeightLimit.getDefault();
    }

    @Override
    public OptionsCache setGraphicOutputDPI(long dpi) {
        addOptionToCache (Options.GraphicOutputDPI, dpi);
        return this;
    }

    @Override
    public long getGraphicOutputDPI() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GraphicOutputDPI) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.GraphicOutputDPI) :
            (long) Options.GraphicOutputDPI.getDefault();
    }

    @Override
    public OptionsCache setGraphicSizeLimit(long graphics_size_limit) {
        addOptionToCache (Options.GraphicSizeLimit, graphics_size_limit);
        return this;
    }

    @Override
    public long getGraphicSizeLimit() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GraphicSizeLimit) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.GraphicSizeLimit) :
            (long) Options.GraphicSizeLimit.getDefault();
    }

    @Override
    public OptionsCache setTransparencyColor(ColorInfo transparent_color) {
        // The ColorInfo object is cached by reference, so edits to it before setOptions runs are
        // what get sent.
        addOptionToCache (Options.TransparencyColor, transparent_color);
        return this;
    }

    @Override
    public ColorInfo getTransparencyColor() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.TransparencyColor) ?
            (ColorInfo) m_cumulativeInfo.m_optionsCache.get (Options.TransparencyColor) :
            (ColorInfo) Options.TransparencyColor.getDefault();
    }

    @Override
    public OptionsCache setGraphicWidth(long graphic_width) {
        addOptionToCache (Options.GraphicWidth, graphic_width);
        return this;
    }

    @Override
    public long getGraphicWidth() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GraphicWidth) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.GraphicWidth) :
            (long) Options.GraphicWidth.getDefault();
    }

    @Override
    public OptionsCache setGraphicWidthLimit(long graphic_width_limit) {
        addOptionToCache (Options.GraphicWidthLimit, graphic_width_limit);
        return this;
    }

    @Override
    public long getGraphicWidthLimit() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GraphicWidthLimit) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.GraphicWidthLimit) :
            (long) Options.GraphicWidthLimit.getDefault();
    }

    @Override
    public OptionsCache setGraphicRenderAsPage(boolean render_to_page_size) {
        addOptionToCache (Options.GraphicRenderAsPage, render_to_page_size);
        return this;
    }

    @Override
    public boolean getGraphicRenderAsPage() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GraphicRenderAsPage) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.GraphicRenderAsPage) :
            (boolean) Options.GraphicRenderAsPage.getDefault();
    }

    @Override
    public OptionsCache setGraphicSizeMethod(GraphicSizeMethodValue sizing_method) {
        // Cached as the enum constant and later converted by Options.GraphicSizeMethod.
        addOptionToCache (Options.GraphicSizeMethod, sizing_method);
        return this;
    }

    @Override
    public GraphicSizeMethodValue getGraphicSizeMethod() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GraphicSizeMethod) ?
            (GraphicSizeMethodValue) m_cumulativeInfo.m_optionsCache.get (Options.GraphicSizeMethod) :
            (GraphicSizeMethodValue) Options.GraphicSizeMethod.getDefault();
    }

    @Override
    public OptionsCache setTIFFColorSpace(TIFFColorSpaceValue tiff_colorspace) {
        // All five TIFF setters raise the same flag, so setting any of them sends the full TIFF
        // message, with the others at their defaults.
        addOptionToCache (Options.TIFFColorSpace, tiff_colorspace);
        setSpecialOptionFlag (SpecialOptionFlag.TiffOptions);
        return this;
    }

    @Override
    public TIFFColorSpaceValue getTIFFColorSpace() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.TIFFColorSpace) ?
            (TIFFColorSpaceValue) m_cumulativeInfo.m_optionsCache.get (Options.TIFFColorSpace) :
            (TIFFColorSpaceValue) Options.TIFFColorSpace.getDefault();
    }

    @Override
    public OptionsCache setTIFFCompression(TIFFCompressionValue tiff_compression) {
        addOptionToCache (Options.TIFFCompression, tiff_compression);
        setSpecialOptionFlag (SpecialOptionFlag.TiffOptions);
        return this;
    }

    @Override
    public TIFFCompressionValue getTIFFCompression() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.TIFFCompression) ?
            (TIFFCompressionValue) m_cumulativeInfo.m_optionsCache.get (Options.TIFFCompression) :
            (TIFFCompressionValue) Options.TIFFCompression.getDefault();
    }

    @Override
    public OptionsCache setTIFFMultiPage(boolean tiff_multi_page) {
        // Cached as Boolean; it reaches the session only as the flag bit built in
        // setSpecialOptions.
        addOptionToCache (Options.TIFFMultiPage, tiff_multi_page);
        setSpecialOptionFlag (SpecialOptionFlag.TiffOptions);
        return this;
    }

    @Override
    public boolean getTIFFMultiPage() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.TIFFMultiPage) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.TIFFMultiPage) :
            (boolean) Options.TIFFMultiPage.getDefault();
    }

    @Override
    public OptionsCache setTIFFByteOrder(TIFFByteOrderValue tiff_byte_order) {
        addOptionToCache (Options.TIFFByteOrder, tiff_byte_order);
        setSpecialOptionFlag (SpecialOptionFlag.TiffOptions);
        return this;
    }

    @Override
    public TIFFByteOrderValue getTIFFByteOrder() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.TIFFByteOrder) ?
            (TIFFByteOrderValue) m_cumulativeInfo.m_optionsCache.get (Options.TIFFByteOrder) :
            (TIFFByteOrderValue) Options.TIFFByteOrder.getDefault();
    }

    @Override
    public OptionsCache setTIFFFillOrder(TIFFFillOrderValue tiff_fill_order) {
        addOptionToCache (Options.TIFFFillOrder, tiff_fill_order);
        setSpecialOptionFlag (SpecialOptionFlag.TiffOptions);
        return this;
    }

    @Override
    public TIFFFillOrderValue getTIFFFillOrder() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.TIFFFillOrder) ?
            (TIFFFillOrderValue) m_cumulativeInfo.m_optionsCache.get (Options.TIFFFillOrder) :
            (TIFFFillOrderValue) Options.TIFFFillOrder.getDefault();
    }

    @Override
    public OptionsCache setJPEGQuality(long jpeg_quality)
        throws OutsideInException {
        // Accepts 1 through 100 inclusive; 0 or 101 throws before anything is cached, so the
        // earlier value stays.
        if (jpeg_quality < 1) {
            throw new OutsideInException ("JPEGQuality Option value out of bounds");
        }
        if (jpeg_quality > 100) {
            throw new OutsideInException ("JPEGQuality Option value out of bounds");
        }
        addOptionToCache (Options.JPEGQuality, jpeg_quality);
        return this;
    }

    @Override
    public long getJPEGQuality() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.JPEGQuality) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.JPEGQuality) :
            (long) Options.JPEGQuality.getDefault();
    }

    @Override
    public OptionsCache setQuickThumbnail(boolean fast_preview) {
        addOptionToCache (Options.QuickThumbnail, fast_preview);
        return this;
    }

    @Override
    public boolean getQuickThumbnail() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.QuickThumbnail) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.QuickThumbnail) :
            (boolean) Options.QuickThumbnail.getDefault();
    }

    @Override
    public OptionsCache setImagePassthrough(boolean passthrough) {
        addOptionToCache (Options.ImagePassthrough, passthrough);
        return this;
    }

    @Override
    public boolean getImagePassthrough() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ImagePassthrough) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.ImagePassthrough) :
            (boolean) Options.ImagePassthrough.getDefault();
    }

    @Override
    public OptionsCache setAcceptAlternateGraphics(boolean accept_alternate_graphics) {
        addOptionToCache (Options.AcceptAlternateGraphics, accept_alternate_graphics);
        return this;
    }

    @Override
    public boolean getAcceptAlternateGraphics() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.AcceptAlternateGraphics) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.AcceptAlternateGraphics) :
            (boolean) Options.AcceptAlternateGraphics.getDefault();
    }

    @Override
    public OptionsCache setOutputGraphicType(OutputGraphicTypeValue output_graphic_type) {
        // Cached as the enum constant; the getter returns Options.OutputGraphicType's default
        // until this is called.
        addOptionToCache (Options.OutputGraphicType, output_graphic_type);
        return this;
    }

    @Override
    public OutputGraphicTypeValue getOutputGraphicType() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.OutputGraphicType) ?
            (OutputGraphicTypeValue) m_cumulativeInfo.m_optionsCache.get (Options.OutputGraphicType) :
            (OutputGraphicTypeValue) Options.OutputGraphicType.getDefault();
    }

    @Override
    public OptionsCache setPageFitMode(PageFitModeValue page_fit_mode) {
        // Raising PrintFitModeOption makes setSpecialOptions send this mode to both fit-to-page
        // ids.
        addOptionToCache (Options.PageFitMode, page_fit_mode);
        setSpecialOptionFlag (SpecialOptionFlag.PrintFitModeOption);
        return this;
    }

    @Override
    public PageFitModeValue getPageFitMode() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.PageFitMode) ?
            (PageFitModeValue) m_cumulativeInfo.m_optionsCache.get (Options.PageFitMode) :
            (PageFitModeValue) Options.PageFitMode.getDefault();
    }

    @Override
    public OptionsCache setRenderGridlines(boolean render_grid_lines) {
        // Raising RenderGridlineOption makes setSpecialOptions send this boolean to two gridline
        // ids.
        addOptionToCache (Options.RenderGridlines, render_grid_lines);
        setSpecialOptionFlag (SpecialOptionFlag.RenderGridlineOption);
        return this;
    }

    @Override
    public boolean getRenderGridlines() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.RenderGridlines) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.RenderGridlines) :
            (boolean) Options.RenderGridlines.getDefault();
    }

    @Override
    public OptionsCache setRenderHeadings(boolean render_row_column_headings) {
        // Raising RenderHeadingsOption makes setSpecialOptions send this boolean to two heading
        // ids.
        addOptionToCache (Options.RenderHeadings, render_row_column_headings);
        setSpecialOptionFlag (SpecialOptionFlag.RenderHeadingsOption);
        return this;
    }

    @Override
    public boolean getRenderHeadings() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.RenderHeadings) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.RenderHeadings) :
            (boolean) Options.RenderHeadings.getDefault();
    }

    @Override
    public OptionsCache setGridMaxPageHeight(long grid_max_page_height) {
        addOptionToCache (Options.GridMaxPageHeight, grid_max_page_height);
        return this;
    }

    @Override
    public long getGridMaxPageHeight() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GridMaxPageHeight) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.GridMaxPageHeight) :
            (long) Options.GridMaxPageHeight.getDefault();
    }

    @Override
    public OptionsCache setGridMaxPageWidth(long grid_max_page_width) {
        addOptionToCache (Options.GridMaxPageWidth, grid_max_page_width);
        return this;
    }

    @Override
    public long getGridMaxPageWidth() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GridMaxPageWidth) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.GridMaxPageWidth) :
            (long) Options.GridMaxPageWidth.getDefault();
    }

    @Override
    public OptionsCache setPageDirection(PageDirectionValue page_direction) {
        addOptionToCache (Options.PageDirection, page_direction);
        return this;
    }

    @Override
    public PageDirectionValue getPageDirection() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.PageDirection) ?
            (PageDirectionValue) m_cumulativeInfo.m_optionsCache.get (Options.PageDirection) :
            (PageDirectionValue) Options.PageDirection.getDefault();
    }

    @Override
    public OptionsCache setPageScalePercent(long scale_percent)
        throws OutsideInException {
        // Same 1 to 100 inclusive check as setJPEGQuality; a rejected value leaves the cache
        // unchanged.
        if (scale_percent < 1) {
            throw new OutsideInException ("PageScalePercent Option value out of bounds");
        }
        if (scale_percent > 100) {
            throw new OutsideInException ("PageScalePercent Option value out of bounds");
        }
        addOptionToCache (Options.PageScalePercent, scale_percent);
        return this;
    }

    @Override
    public long getPageScalePercent() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.PageScalePercent) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.PageScalePercent) :
            (long) Options.PageScalePercent.getDefault();
    }

    @Override
    public OptionsCache setFitHeightToPages(long fit_height_to_pages) {
        // Cached as Long with no bounds check, unlike setPageScalePercent.
        addOptionToCache (Options.FitHeightToPages, fit_height_to_pages);
        return this;
    }

    @Override
    public long getFitHeightToPages() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.FitHeightToPages) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.FitHeightToPages) :
            (long) Options.FitHeightToPages.getDefault();
    }

    @Override
    public OptionsCache setFitWidthToPages(long fit_width_to_pages) {
        addOptionToCache (Options.FitWidthToPages, fit_width_to_pages);
        return this;
    }

    @Override
    public long getFitWidthToPages() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.FitWidthToPages) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.FitWidthToPages) :
            (long) Options.FitWidthToPages.getDefault();
    }

    @Override
    public OptionsCache setShowHiddenCells(boolean show_hidden_cells) {
        addOptionToCache (Options.ShowHiddenCells, show_hidden_cells);
        return this;
    }

    @Override
    public boolean getShowHiddenCells() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ShowHiddenCells) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.ShowHiddenCells) :
            (boolean) Options.ShowHiddenCells.getDefault();
    }

    @Override
    public OptionsCache setShowColumnHeadings(boolean show_column_headings) {
        addOptionToCache (Options.ShowColumnHeadings, show_column_headings);
        return this;
    }

    @Override
    public boolean getShowColumnHeadings() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.ShowColumnHeadings) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.ShowColumnHeadings) :
            (boolean) Options.ShowColumnHeadings.getDefault();
    }

    @Override
    public OptionsCache setBorderMode(BorderModeValue border_mode) {
        addOptionToCache (Options.BorderMode, border_mode);
        return this;
    }

    @Override
    public BorderModeValue getBorderMode() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.BorderMode) ?
            (BorderModeValue) m_cumulativeInfo.m_optionsCache.get (Options.BorderMode) :
            (BorderModeValue) Options.BorderMode.getDefault();
    }

    @Override
    public OptionsCache setSuppressEmptyCells(boolean suppressEmptyCells) {
        addOptionToCache (Options.SuppressEmptyCells, suppressEmptyCells);
        return this;
    }

    @Override
    public boolean getSuppressEmptyCells() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.SuppressEmptyCells) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.SuppressEmptyCells) :
            (boolean) Options.SuppressEmptyCells.getDefault();
    }

    @Override
    public OptionsCache setDefaultPageSize(PageInfo page_size) {
        // The PageInfo is cached by reference and read back in setSpecialOptions to fill the page
        // size message.
        addOptionToCache (Options.DefaultPageSize, page_size);
        setSpecialOptionFlag (SpecialOptionFlag.DefaultPageSizeOption);
        return this;
    }

    @Override
    public PageInfo getDefaultPageSize() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.DefaultPageSize) ?
            (PageInfo) m_cumulativeInfo.m_optionsCache.get (Options.DefaultPageSize) :
            (PageInfo) Options.DefaultPageSize.getDefault();
    }

    @Override
    public OptionsCache setDefaultPageMargins(Margins margins) {
        // Raising DefaultPrintMarginOption makes setSpecialOptions send the four margins as one
        // message.
        addOptionToCache (Options.DefaultPageMargins, margins);
        setSpecialOptionFlag (SpecialOptionFlag.DefaultPrintMarginOption);
        return this;
    }

    @Override
    public Margins getDefaultPageMargins() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.DefaultPageMargins) ?
            (Margins) m_cumulativeInfo.m_optionsCache.get (Options.DefaultPageMargins) :
            (Margins) Options.DefaultPageMargins.getDefault();
    }

    @Override
    public OptionsCache setUseDocumentPageSettings(boolean common_page_size) {
        addOptionToCache (Options.UseDocumentPageSettings, common_page_size);
        return this;
    }

    @Override
    public boolean getUseDocumentPageSettings() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.UseDocumentPageSettings) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.UseDocumentPageSettings) :
            (boolean) Options.UseDocumentPageSettings.getDefault();
    }

    @Override
    public OptionsCache setPageRange(PageRange page_range) {
        // Raising PrintRangeOption makes setSpecialOptions choose between the print-all mode and a
        // start and end page.
        addOptionToCache (Options.PageRange, page_range);
        setSpecialOptionFlag (SpecialOptionFlag.PrintRangeOption);
        return this;
    }

    @Override
    public PageRange getPageRange() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.PageRange) ?
            (PageRange) m_cumulativeInfo.m_optionsCache.get (Options.PageRange) :
            (PageRange) Options.PageRange.getDefault();
    }

    @Override
    public OptionsCache setLinearizePDFOutput(boolean linearize) {
        addOptionToCache (Options.LinearizePDFOutput, linearize);
        return this;
    }

    @Override
    public boolean getLinearizePDFOutput() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.LinearizePDFOutput) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.LinearizePDFOutput) :
            (boolean) Options.LinearizePDFOutput.getDefault();
    }

    @Override
    public OptionsCache setEmailHeaders(MailHeaders mailheaders) {
        // The MailHeaders object is cached by reference and expanded into many calls only when
        // setSpecialOptions runs, so edits made to it before then are included.
        addOptionToCache (Options.EmailHeaders, mailheaders);
        setSpecialOptionFlag (SpecialOptionFlag.MailHeadersOption);
        return this;
    }

    @Override
    public MailHeaders getEmailHeaders() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.EmailHeaders) ?
            (MailHeaders) m_cumulativeInfo.m_optionsCache.get (Options.EmailHeaders) :
            (MailHeaders) Options.EmailHeaders.getDefault();
    }

    @Override
    public OptionsCache setAppendEmailAttachments(boolean append_attachments) {
        addOptionToCache (Options.AppendEmailAttachments, append_attachments);
        return this;
    }

    @Override
    public boolean getAppendEmailAttachments() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.AppendEmailAttachments) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.AppendEmailAttachments) :
            (boolean) Options.AppendEmailAttachments.getDefault();
    }

    @Override
    public OptionsCache setStrokeOutText(boolean stroke_out_text) {
        addOptionToCache (Options.StrokeOutText, stroke_out_text);
        return this;
    }

    @Override
    public boolean getStrokeOutText() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.StrokeOutText) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.StrokeOutText) :
            (boolean) Options.StrokeOutText.getDefault();
    }

    @Override
    public OptionsCache setRenderEmbeddedFonts(boolean render_with_embedded_fonts) {
        addOptionToCache (Options.RenderEmbeddedFonts, render_with_embedded_fonts);
        return this;
    }

    @Override
    public boolean getRenderEmbeddedFonts() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.RenderEmbeddedFonts) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.RenderEmbeddedFonts) :
            (boolean) Options.RenderEmbeddedFonts.getDefault();
    }

    @Override
    public OptionsCache setDefaultRenderFont(FontInfo default_render_font) {
        // Raising DefaultPrintFontOption makes setSpecialOptions send face, height and the
        // combined attribute mask.
        addOptionToCache (Options.DefaultRenderFont, default_render_font);
        setSpecialOptionFlag (SpecialOptionFlag.DefaultPrintFontOption);
        return this;
    }

    @Override
    public FontInfo getDefaultRenderFont() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.DefaultRenderFont) ?
            (FontInfo) m_cumulativeInfo.m_optionsCache.get (Options.DefaultRenderFont) :
            (FontInfo) Options.DefaultRenderFont.getDefault();
    }

    @Override
    public OptionsCache setFontAliasList(FontAliases alias_list) {
        // Raising FontAliasOption makes setSpecialOptions send the alias pairs with the library
        // defaults excluded.
        addOptionToCache (Options.FontAliasList, alias_list);
        setSpecialOptionFlag (SpecialOptionFlag.FontAliasOption);
        return this;
    }

    @Override
    public FontAliases getFontAliasList() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.FontAliasList) ?
            (FontAliases) m_cumulativeInfo.m_optionsCache.get (Options.FontAliasList) :
            (FontAliases) Options.FontAliasList.getDefault();
    }

    @Override
    public OptionsCache setEmbedFonts(EmbedFontsValue embed_type) {
        // Raising EmbedFontsOption makes setSpecialOptions send an on or off switch and, when on,
        // the policy value.
        addOptionToCache (Options.EmbedFonts, embed_type);
        setSpecialOptionFlag (SpecialOptionFlag.EmbedFontsOption);
        return this;
    }

    @Override
    public EmbedFontsValue getEmbedFonts() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.EmbedFonts) ?
            (EmbedFontsValue) m_cumulativeInfo.m_optionsCache.get (Options.EmbedFonts) :
            (EmbedFontsValue) Options.EmbedFonts.getDefault();
    }

    @Override
    public OptionsCache setFontDirectories(List<File> font_directory_list)
        throws OutsideInException {
        // Each entry is checked and its canonical path stored in a new list; the first failing
        // entry throws and nothing is cached, so a partial list never replaces an earlier one.
        List<File> clonedList = new LinkedList<File>();
        for (File file : font_directory_list) {
            String pathName = null;
            try {
                pathName = file.getCanonicalPath();
            } catch (IOException e) {
                throw new OutsideInException (e.getMessage(), e);
            }
            // Existence is checked after canonicalization, so the message shows the resolved path.
            if (!file.exists()) {
                throw new OutsideInException("Font directory " + pathName + " does not exist");
            }
            if (!file.isDirectory()) {
                throw new OutsideInException("Font directory " + pathName +" is not a valid directory");
            }
            clonedList.add (new File (pathName));
        }
        // An empty list is cached and flagged; setSpecialOptions then sends nothing, because no
        // path gets joined.
        addOptionToCache (Options.FontDirectories, clonedList);
        setSpecialOptionFlag (SpecialOptionFlag.FontDirectoriesOption);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<File> getFontDirectories() {
        // Unlike most getters there is no Options default: null comes back when the option was
        // never set, and a set list is returned as a new list, so callers cannot change the cache
        // through it.
        if (m_cumulativeInfo.m_optionsCache.containsKey (Options.FontDirectories)) {
            List<File> lst = (List<File>) m_cumulativeInfo.m_optionsCache.get (Options.FontDirectories);
            List<File> clonedList = new LinkedList<File>();
            for (File file : lst) {
                clonedList.add (file);
            }
            return clonedList;
        }
        return null;
    }

    @Override
    public OptionsCache setFontFilter(FontList font_filter) {
        // Raising FontFilterOption makes setSpecialOptions send the exclude flag with the font
        // names.
        addOptionToCache (Options.FontFilter, font_filter);
        setSpecialOptionFlag (SpecialOptionFlag.FontFilterOption);
        return this;
    }

    @Override
    public FontList getFontFilter() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.FontFilter) ?
            (FontList) m_cumulativeInfo.m_optionsCache.get (Options.FontFilter) :
            (FontList) Options.FontFilter.getDefault();
    }

    @Override
    public OptionsCache setWatermark(Watermark watermark) {
        // Raising WatermarkOption makes setSpecialOptions send either the full watermark settings
        // or opacity 0, depending on whether the watermark is enabled.
        addOptionToCache (Options.Watermark, watermark);
        setSpecialOptionFlag (SpecialOptionFlag.WatermarkOption);
        return this;
    }

    @Override
    public Watermark getWatermark() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.Watermark) ?
            (Watermark) m_cumulativeInfo.m_optionsCache.get (Options.Watermark) :
            (Watermark) Options.Watermark.getDefault();
    }

    @Override
    public OptionsCache setDocumentMemoryMode(DocumentMemoryModeValue mem_mode) {
        addOptionToCache (Options.DocumentMemoryMode, mem_mode);
        return this;
    }

    @Override
    public DocumentMemoryModeValue getDocumentMemoryMode() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.DocumentMemoryMode) ?
            (DocumentMemoryModeValue) m_cumulativeInfo.m_optionsCache.get (Options.DocumentMemoryMode) :
            (DocumentMemoryModeValue) Options.DocumentMemoryMode.getDefault();
    }

    @Override
    public OptionsCache setEnableAllSubObjects(boolean enable_all_document_objects) {
        addOptionToCache (Options.EnableAllSubObjects, enable_all_document_objects);
        return this;
    }

    @Override
    public boolean getEnableAllSubObjects() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.EnableAllSubObjects) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.EnableAllSubObjects) :
            (boolean) Options.EnableAllSubObjects.getDefault();
    }

    @Override
    public OptionsCache setXXFormatOptions(EnumSet<XXFormatOptionValues> options) {
        // The caller's EnumSet is stored without copying, as with the other EnumSet setters.
        addOptionToCache (Options.XXFormatOptions, options);
        return this;
    }

    @Override
    public EnumSet<XXFormatOptionValues> getXXFormatOptions() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.XXFormatOptions) ?
            (EnumSet<XXFormatOptionValues>) m_cumulativeInfo.m_optionsCache.get (Options.XXFormatOptions) :
            (EnumSet<XXFormatOptionValues>) Options.XXFormatOptions.getDefault();
    }

    @Override
    public OptionsCache setXMLDefinitionReference(XMLReference reference) {
        // Raising XMLReferenceOption makes setSpecialOptions send the method and, unless it is
        // NONE, the reference string.
        addOptionToCache (Options.XMLDefinitionReference, reference);
        setSpecialOptionFlag (SpecialOptionFlag.XMLReferenceOption);
        return this;
    }

    @Override
    public XMLReference getXMLDefinitionReference() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.XMLDefinitionReference) ?
            (XMLReference) m_cumulativeInfo.m_optionsCache.get (Options.XMLDefinitionReference) :
            (XMLReference) Options.XMLDefinitionReference.getDefault();
    }

    @Override
    public OptionsCache setNullReplacementCharacter(int nullReplacement) {
        // Autoboxed to Integer, matching the getter's (int) cast.
        addOptionToCache (Options.NullReplacementCharacter, nullReplacement);
        return this;
    }

    @Override
    public int getNullReplacementCharacter() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.NullReplacementCharacter) ?
            (int) m_cumulativeInfo.m_optionsCache.get (Options.NullReplacementCharacter) :
            (int) Options.NullReplacementCharacter.getDefault();
    }

    @Override
    public OptionsCache setPageMLFlags(EnumSet<PageMLFlagValues> options) {
        // Stored by reference like the other EnumSet options; the getter's cast is unchecked.
        addOptionToCache (Options.PageMLFlags, options);
        return this;
    }

    @Override
    public EnumSet<PageMLFlagValues> getPageMLFlags() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.PageMLFlags) ?
            (EnumSet<PageMLFlagValues>) m_cumulativeInfo.m_optionsCache.get (Options.PageMLFlags) :
            (EnumSet<PageMLFlagValues>) Options.PageMLFlags.getDefault();
    }

    @Override
    public OptionsCache setPrinterName(String printerName) {
        // The string is cached as given, and null is cached like any other value.
        addOptionToCache (Options.PrinterName, printerName);
        return this;
    }

    @Override
    public String getPrinterName() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.PrinterName) ?
            (String) m_cumulativeInfo.m_optionsCache.get (Options.PrinterName) :
            (String) Options.PrinterName.getDefault();
    }

    @Override
    public OptionsCache setIncludeCharacterAttributes(EnumSet<IncludeCharacterAttributeValues> options) {
        addOptionToCache (Options.IncludeCharacterAttributes, options);
        return this;
    }

    @Override
    public EnumSet<IncludeCharacterAttributeValues> getIncludeCharacterAttributes() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.IncludeCharacterAttributes) ?
            (EnumSet<IncludeCharacterAttributeValues>) m_cumulativeInfo.m_optionsCache.get (Options.IncludeCharacterAttributes) :
            (EnumSet<IncludeCharacterAttributeValues>) Options.IncludeCharacterAttributes.getDefault();
    }

    @Override
    public OptionsCache setSearchMLFlags(EnumSet<SearchMLFlagValues> options) {
        addOptionToCache (Options.SearchMLFlags, options);
        return this;
    }

    @Override
    public EnumSet<SearchMLFlagValues> getSearchMLFlags() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.SearchMLFlags) ?
            (EnumSet<SearchMLFlagValues>) m_cumulativeInfo.m_optionsCache.get (Options.SearchMLFlags) :
            (EnumSet<SearchMLFlagValues>) Options.SearchMLFlags.getDefault();
    }

    @Override
    public OptionsCache setIncludeSearchMLOffset(boolean include_offset) {
        addOptionToCache (Options.IncludeSearchMLOffset, include_offset);
        return this;
    }

    @Override
    public boolean getIncludeSearchMLOffset() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.IncludeSearchMLOffset) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.IncludeSearchMLOffset) :
            (boolean) Options.IncludeSearchMLOffset.getDefault();
    }

    @Override
    public OptionsCache setUnmappedText(UnmappedTextValue unmappedText) {
        addOptionToCache (Options.UnmappedText, unmappedText);
        return this;
    }

    @Override
    public UnmappedTextValue getUnmappedText() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.UnmappedText) ?
            (UnmappedTextValue) m_cumulativeInfo.m_optionsCache.get (Options.UnmappedText) :
            (UnmappedTextValue) Options.UnmappedText.getDefault();
    }

    @Override
    public OptionsCache setSuppressFontAttributes(EnumSet<SuppressFontAttributeValues> options) {
        addOptionToCache (Options.SuppressFontAttributes, options);
        return this;
    }

    @Override
    public EnumSet<SuppressFontAttributeValues> getSuppressFontAttributes() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.SuppressFontAttributes) ?
            (EnumSet<SuppressFontAttributeValues>) m_cumulativeInfo.m_optionsCache.get (Options.SuppressFontAttributes) :
            (EnumSet<SuppressFontAttributeValues>) Options.SuppressFontAttributes.getDefault();
    }

    @Override
    public OptionsCache setGenerateBulletsAndNumbering(boolean generateBulletsAndNumbering) {
        addOptionToCache (Options.GenerateBulletsAndNumbering, generateBulletsAndNumbering);
        return this;
    }

    @Override
    public boolean getGenerateBulletsAndNumbering() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GenerateBulletsAndNumbering) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.GenerateBulletsAndNumbering) :
            (boolean) Options.GenerateBulletsAndNumbering.getDefault();
    }

    @Override
    public OptionsCache setGridWrap(GridWrapInfo gridWrap) {
        // Raising GridWrapOption makes setSpecialOptions send only the grid fields whose Set
        // markers are true.
        addOptionToCache (Options.GridWrap, gridWrap);
        setSpecialOptionFlag (SpecialOptionFlag.GridWrapOption);
        return this;
    }

    @Override
    public GridWrapInfo getGridWrap() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GridWrap) ?
            (GridWrapInfo) m_cumulativeInfo.m_optionsCache.get (Options.GridWrap) :
            (GridWrapInfo) Options.GridWrap.getDefault();
    }

    @Override
    public OptionsCache setGenerateJavascriptTabs(boolean generateJavascriptTabs) {
        addOptionToCache (Options.GenerateJavascriptTabs, generateJavascriptTabs);
        return this;
    }

    @Override
    public boolean getGenerateJavascriptTabs() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.GenerateJavascriptTabs) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.GenerateJavascriptTabs) :
            (boolean) Options.GenerateJavascriptTabs.getDefault();
    }

    @Override
    public OptionsCache setPreventGraphicOverlap(boolean preventGraphicOverlap) {
        addOptionToCache (Options.PreventGraphicOverlap, preventGraphicOverlap);
        return this;
    }

    @Override
    public boolean getPreventGraphicOverlap() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.PreventGraphicOverlap) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.PreventGraphicOverlap) :
            (boolean) Options.PreventGraphicOverlap.getDefault();
    }

    @Override
    public OptionsCache setPageBreakLimit(long pageBreakLimit) {
        // Cached as Long and sent by setOptions through Options.PageBreakLimit.
        addOptionToCache (Options.PageBreakLimit, pageBreakLimit);
        return this;
    }

    @Override
    public long getPageBreakLimit() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.PageBreakLimit) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.PageBreakLimit) :
            (long) Options.PageBreakLimit.getDefault();
    }

    @Override
    public OptionsCache setWebViewStructure(WebViewStructureValue webViewStructure) {
        addOptionToCache (Options.WebViewStructure, webViewStructure);
        return this;
    }

    @Override
    public WebViewStructureValue getWebViewStructure() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.WebViewStructure) ?
            (WebViewStructureValue) m_cumulativeInfo.m_optionsCache.get (Options.WebViewStructure) :
            (WebViewStructureValue) Options.WebViewStructure.getDefault();
    }

    @Override
    public OptionsCache setURLPathResources(String URLPathResources) {
        // Stored as given; the getter returns Options.URLPathResources' default only when this was
        // never called.
        addOptionToCache (Options.URLPathResources, URLPathResources);
        return this;
    }

    @Override
    public String getURLPathResources() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.URLPathResources) ?
            (String) m_cumulativeInfo.m_optionsCache.get (Options.URLPathResources) :
            (String) Options.URLPathResources.getDefault();
    }

    @Override
    public OptionsCache setURLPathOutput(String URLPathOutput) {
        addOptionToCache (Options.URLPathOutput, URLPathOutput);
        return this;
    }

    @Override
    public String getURLPathOutput() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.URLPathOutput) ?
            (String) m_cumulativeInfo.m_optionsCache.get (Options.URLPathOutput) :
            (String) Options.URLPathOutput.getDefault();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OptionsCache setExternalStylesheets(List<String> externalStylesheet) {
        // The list is copied, so later edits to the caller's list do not reach the cache; the two
        // script setters below do the same.
        List<String> clonedList = new LinkedList<String>();
        for (String s : externalStylesheet) {
            clonedList.add(s);
        }
        addOptionToCache (Options.ExternalStylesheets, clonedList);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<String> getExternalStylesheets() {
        // Returns a copy, or null when never set, with no Options default.
        if (m_cumulativeInfo.m_optionsCache.containsKey (Options.ExternalStylesheets)) {
            List<String> lst = (List<String>) m_cumulativeInfo.m_optionsCache.get (Options.ExternalStylesheets);
            List<String> clonedList = new LinkedList<String>();
            for (String s : lst) {
                clonedList.add (s);
            }
            return clonedList;
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public OptionsCache setPostLibraryScripts(List<String> postLibraryScripts) {
        // Copied element by element, like setExternalStylesheets.
        List<String> clonedList = new LinkedList<String>();
        for (String s : postLibraryScripts) {
            clonedList.add(s);
        }
        addOptionToCache (Options.PostLibraryScripts, clonedList);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<String> getPostLibraryScripts() {
        // Returns a fresh copy, or null when never set.
        if (m_cumulativeInfo.m_optionsCache.containsKey (Options.PostLibraryScripts)) {
            List<String> lst = (List<String>) m_cumulativeInfo.m_optionsCache.get (Options.PostLibraryScripts);
            List<String> clonedList = new LinkedList<String>();
            for (String s : lst) {
                clonedList.add (s);
            }
            return clonedList;
        }
        return null;
    }


    @Override
    @SuppressWarnings("unchecked")
    public OptionsCache setPreLibraryScripts(List<String> preLibraryScripts) {
        // Copied element by element, so the caller keeps ownership of its own list.
        List<String> clonedList = new LinkedList<String>();
        for (String s : preLibraryScripts) {
            clonedList.add(s);
        }
        addOptionToCache (Options.PreLibraryScripts, clonedList);
        return this;
    }    

    @Override
    @SuppressWarnings("unchecked")
    public List<String> getPreLibraryScripts() {
        // Returns a fresh copy, or null when never set.
        if (m_cumulativeInfo.m_optionsCache.containsKey (Options.PreLibraryScripts)) {
            List<String> lst = (List<String>) m_cumulativeInfo.m_optionsCache.get (Options.PreLibraryScripts);
            List<String> clonedList = new LinkedList<String>();
            for (String s : lst) {
                clonedList.add (s);
            }
            return clonedList;
        }
        return null;
    }
    
    @Override
    public OptionsCache setOutputRawtext(boolean outputRawtext) {
        // Cached as Boolean; setOptions sends it when Options.OutputRawtext's scope is requested.
        addOptionToCache (Options.OutputRawtext, outputRawtext);
        return this;
    }

    @Override
    public boolean getOutputRawtext() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.OutputRawtext) ?
            (boolean) m_cumulativeInfo.m_optionsCache.get (Options.OutputRawtext) :
            (boolean) Options.OutputRawtext.getDefault();
    }

    @Override
    public OptionsCache setFontBaseURL(String fontBaseURL) {
        // The string is cached as given, and the getter falls back to Options.FontBaseURL's
        // default.
        addOptionToCache (Options.FontBaseURL, fontBaseURL);
        return this;
    }

    @Override
    public String getFontBaseURL() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.FontBaseURL) ?
            (String) m_cumulativeInfo.m_optionsCache.get (Options.FontBaseURL) :
            (String) Options.FontBaseURL.getDefault();
    }

    @Override
    public OptionsCache setWebFontPermissions(EnumSet<WebFontPermissionValues> webFontPermissionFlags) {
        // The caller's EnumSet is cached without copying.
        addOptionToCache (Options.WebFontPermissions, webFontPermissionFlags);
        return this;
    }

    @Override
    public EnumSet<WebFontPermissionValues> getWebFontPermissions() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.WebFontPermissions) ?
            (EnumSet<WebFontPermissionValues>) m_cumulativeInfo.m_optionsCache.get (Options.WebFontPermissions) :
            (EnumSet<WebFontPermissionValues>) Options.WebFontPermissions.getDefault();
    }

    @Override
    public OptionsCache setFontReferenceMethod(FontReferenceMethodValue fontReferenceMethod) {
        // Cached as the enum constant and converted later by Options.FontReferenceMethod.
        addOptionToCache (Options.FontReferenceMethod, fontReferenceMethod);
        return this;
    }

    @Override
    public FontReferenceMethodValue getFontReferenceMethod() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.FontReferenceMethod) ?
            (FontReferenceMethodValue) m_cumulativeInfo.m_optionsCache.get (Options.FontReferenceMethod) :
            (FontReferenceMethodValue) Options.FontReferenceMethod.getDefault();
    }

    @Override
    public OptionsCache setEmailAttachmentHandling(EmailAttachmentHandlingValue emailAttachmentHandling) {
        // Cached as the enum constant; setOptions sends it through
        // Options.EmailAttachmentHandling.
        addOptionToCache (Options.EmailAttachmentHandling, emailAttachmentHandling);
        return this;
    }

    @Override
    public EmailAttachmentHandlingValue getEmailAttachmentHandling() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.EmailAttachmentHandling) ?
            (EmailAttachmentHandlingValue) m_cumulativeInfo.m_optionsCache.get (Options.EmailAttachmentHandling) :
            (EmailAttachmentHandlingValue) Options.EmailAttachmentHandling.getDefault();
    }

    @Override
    public OptionsCache setWebViewStylesheetName(String webViewStylesheetName) {
        // Stored as given in both stores.
        addOptionToCache (Options.WebViewStylesheetName, webViewStylesheetName);
        return this;
    }

    @Override
    public String getWebViewStylesheetName() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.WebViewStylesheetName) ?
            (String) m_cumulativeInfo.m_optionsCache.get (Options.WebViewStylesheetName) :
            (String) Options.WebViewStylesheetName.getDefault();
    }

    @Override
    public OptionsCache setWebViewLibraryName(String webViewLibraryName) {
        // Stored as given in both stores, like the stylesheet name above.
        addOptionToCache (Options.WebViewLibraryName, webViewLibraryName);
        return this;
    }

    @Override
    public String getWebViewLibraryName() {
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.WebViewLibraryName) ?
            (String) m_cumulativeInfo.m_optionsCache.get (Options.WebViewLibraryName) :
            (String) Options.WebViewLibraryName.getDefault();
    }

    @Override
    public OptionsCache setRawTextBufferSize(long rawTextBufferSize) {
        // Autoboxed to Long with no bounds check here.
        addOptionToCache (Options.RawTextBufferSize, rawTextBufferSize);
        return this;
    }

    @Override
    public long getRawTextBufferSize() {
        // Unboxes the cached Long, or returns Options.RawTextBufferSize's default when the size
        // was never set.
        return m_cumulativeInfo.m_optionsCache.containsKey (Options.RawTextBufferSize) ?
            (long) m_cumulativeInfo.m_optionsCache.get (Options.RawTextBufferSize) :
            (long) Options.RawTextBufferSize.getDefault();
    }

}
