/*
 * Turns each conversion setting into an enum constant that carries a display name, a description,
 * a default value and a scope, and can push a chosen value into a task through OILink.DASetOption.
 * The package-private setOption takes a link, a task handle and an Object value. A constant with a
 * class body casts that value to the type its own default uses and sends it under that body's
 * private numeric id. Enum choices are sent as their numeric code, EnumSet choices are ORed into
 * one bitmask, some booleans are first mapped to codes, and string lists are sent one entry per
 * call. Constants without a body inherit an empty setOption, and a block of package-visible static
 * ids follows for settings applied by other code in the package.
 */
package com.oracle.outsidein.options;

import com.oracle.outsidein.ColorInfo;

import java.util.EnumSet;
import java.util.List;

import net.bitform.oilink.OIHandle;
import net.bitform.oilink.OILink;

/**
 * Each constant hands four arguments to the private constructor; a constant followed by a brace
 * body is an anonymous subclass of Options that overrides setOption. Because the value parameter
 * is typed Object, no type check happens until the cast inside that body runs, so the caller must
 * pass the same wrapper or enum type as the constant's default (Integer, Long, Boolean, String, a
 * value enum, an EnumSet or a List).
 */
public enum Options implements OptionImpl {
    // option name, description, default, scope
    DefaultInputCharacterSet("DefaultInputCharacterSet", "Default Input Character Set", DefaultInputCharacterSetValue.SYSTEMDEFAULT, OptionImpl.OptionScopeValue.GLOBAL) {
        // The id is a private final field inside the constant's own body, so only this constant's
        // setOption can see it; the same layout repeats for the bodied constants below, each with
        // its own id value.
        private final int SCCOPT_DEFAULTINPUTCHARSET = 0x53bc4;
        // The value must be a DefaultInputCharacterSetValue: any other type throws
        // ClassCastException, and a null value throws NullPointerException when .value is read.
        // With the default SYSTEMDEFAULT, the long sent is 0.
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
             link.DASetOption( task, SCCOPT_DEFAULTINPUTCHARSET, ((DefaultInputCharacterSetValue)value).value );
        }
    },
    /**
     * The default (int)'*' is autoboxed to an Integer holding 42, not a Character, which is why
     * setOption below casts to Integer; passing a Character or a Long would fail that cast.
     */
    UnmappableCharacter("UnmappableCharacter", "Unmappable Character", (int)'*', OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_UNMAPPABLECHAR = 0x62;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // intValue() unboxes to an int, so the int form of DASetOption is chosen here rather
            // than the long form that the enum-valued options use.
            link.DASetOption( task, SCCOPT_UNMAPPABLECHAR, ((Integer)value).intValue() );
        }
    },
    /**
     * The default FROMTEMPLATE carries code 0, while the explicit byte orders are 1 and 2, so an
     * unset or default value sends 0.
     */
    UnicodeByteOrder("UnicodeByteOrder", "This option determines the byte order of Unicode characters in the output files when Unicode is chosen as the output character set.", UnicodeByteOrderValue.FROMTEMPLATE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_CHARBYTEORDER = 31;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
             // Sends the chosen constant's long code, for example 0x1 for BIGENDIAN or 0x2 for
             // LITTLEENDIAN.
             link.DASetOption( task, SCCOPT_EX_CHARBYTEORDER, ((UnicodeByteOrderValue)value).value );
        }
    },
    /**
     * The default WINDOWS1252 sends 0x14E40100. Input and output character sets are separate enum
     * types, so a DefaultInputCharacterSetValue passed here fails the cast even when both enums
     * hold the same number.
     */
    OutputCharacterSet("OutputCharacterSet", "Character set to be used in output file", OutputCharacterSetValue.WINDOWS1252, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_OUTPUTCHARACTERSET = 1;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
             link.DASetOption( task, SCCOPT_EX_OUTPUTCHARACTERSET, ((OutputCharacterSetValue)value).value );
        }
    },
    InternalRendering("InternalRendering", "attempt to use its internal graphics code to render fonts and graphics.", Boolean.FALSE, OptionImpl.OptionScopeValue.GLOBAL) {
        private final int SCCOPT_RENDERING_PREFER_OIT = 0x52a45; // OptionID: 338501
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
             // booleanValue() unboxes the Boolean, so a null value throws NullPointerException
             // before anything is sent; the same holds for every Boolean-typed constant in this
             // enum.
             link.DASetOption( task, SCCOPT_RENDERING_PREFER_OIT, ((Boolean)value).booleanValue() );
        }
    },
    /**
     * The scope is GLOBAL, like InternalRendering above; the scope is only stored and returned by
     * getOptionScope, and nothing in this enum acts on it.
     */
    EnableAlphaBlending("EnableAlphaBlending", "enable alpha-channel blending (transparency) in rendering vector images when using an X-Windows output solution", Boolean.FALSE, OptionImpl.OptionScopeValue.GLOBAL) {
        private final int SCCID_RENDER_ENABLEALPHABLENDING = 0x52a47; // OptionID: 338503
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
             link.DASetOption( task, SCCID_RENDER_ENABLEALPHABLENDING, ((Boolean)value).booleanValue() );
        }
    },
    OutputChangeTracking("OutputChangeTracking", "Option to output change tracking information.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_CHANGETRACKING = 0x60;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
             // The boolean is forwarded unchanged; with the default Boolean.FALSE, false is sent
             // under this id.
             link.DASetOption( task, SCCOPT_EX_CHANGETRACKING, ((Boolean)value).booleanValue() );
        }
    },
    CollapseWhiteSpace("CollapseWhiteSpace", "Option to delete whitespace from Output document.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_COLLAPSEWHITESPACE = 0x33;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
             // As with the other Boolean options, true and false go straight to DASetOption
             // without being mapped to a numeric code.
             link.DASetOption( task, SCCOPT_EX_COLLAPSEWHITESPACE, ((Boolean)value).booleanValue());
        }
    },
    /**
     * The default OFF carries code 1, not 0; the codes for this option run 1 to 3, so 0 is not
     * among the choices offered.
     */
    ExtractEmbeddedFiles("ExtractEmbeddedFiles", "Option to control extraction of attached documents", ExtractEmbeddedFilesValue.OFF, OptionImpl.OptionScopeValue.INPUT) {
        private final int SCCOPT_EX_EXTRACTEMBEDDEDFILES = 0x5e;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_EX_EXTRACTEMBEDDEDFILES, ((ExtractEmbeddedFilesValue)value).value );
        }
    },
    /**
     * The default HTML40 sends the long 23.
     */
    HTMLFlavor("HTMLFlavor", "Option to tailor the html output to a specific browser", HTMLFlavorValue.HTML40, OptionImpl.OptionScopeValue.OUTPUT){
        private final int SCCOPT_EX_FLAVOR = 0x7;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_EX_FLAVOR, ((HTMLFlavorValue)value).value );
        }
    },
    HTMLOutputFormatting("HTMLOutputFormatting", "Option to turn off writing characters to make output more readable.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_NOSOURCEFORMATTING = 0x21;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // The boolean is passed exactly as given, with no inversion, under the
            // NOSOURCEFORMATTING id, so true here means the flag behind that id is set.
            link.DASetOption( task, SCCOPT_EX_NOSOURCEFORMATTING, ((Boolean)value).booleanValue());
        }
    },
    ShowHiddenText("ShowHiddenText", "Option to output hidden text.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_SHOWHIDDENTEXT = 0x4f;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
             link.DASetOption( task, SCCOPT_EX_SHOWHIDDENTEXT, ((Boolean)value).booleanValue() );
        }
    },
    /**
     * The scope is OUTPUT, like most display-related flags in this enum; the value is unboxed and
     * sent directly.
     */
    SimpleStyleNames("SimpleStyleNames", "Option to generate names that may not be unique, but are easy to read.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_SIMPLESTYLENAMES = 0x24;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
             link.DASetOption( task, SCCOPT_EX_SIMPLESTYLENAMES, ((Boolean)value).booleanValue());
        }
    },
    ShowHiddenSpreadSheetData("ShowHiddenSpreadSheetData", "Option to output hidden rows, columns and sheets in spreadsheets.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_SHOWHIDDENSSDATA = 0x5f;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
             link.DASetOption( task, SCCOPT_EX_SHOWHIDDENSSDATA, ((Boolean)value).booleanValue());
        }
    },
    /**
     * The default TEXT sends 1170 and NONE sends 1998; 1998 is also the code of
     * OutputGraphicTypeValue.NONE, but the two enums are distinct types and are not
     * interchangeable in the casts.
     */
    FallbackFormat("FallbackFormat", "Option to control how unknown files are handled", FallbackFormatValue.TEXT, OptionImpl.OptionScopeValue.GLOBAL) {
        private final int SCCOPT_FALLBACKFORMAT = 0x2;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
             link.DASetOption( task, SCCOPT_FALLBACKFORMAT, ((FallbackFormatValue)value).value );
        }
    },    
    /**
     * Although the id constants for ExtractXMPMetadata and ParseXMPMetadata sit next to each other
     * here, their id values are far apart (0x7f and 0x52b62), so neighbouring constants do not
     * imply neighbouring ids.
     */
    ExtractXMPMetadata("ExtractXMPMetadata", "Option to extract XMP metadata as raw XMP data from filter.", Boolean.FALSE, OptionImpl.OptionScopeValue.INPUT) {
        private final int SCCOPT_EXTRACTXMPMETADATA = 0x7f;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_EXTRACTXMPMETADATA, ((Boolean)value).booleanValue() );
        }
    },
    ParseXMPMetadata("ParseXMPMetadata", "Option to parse XMP metadata from filter.", Boolean.FALSE, OptionImpl.OptionScopeValue.INPUT) {
        private final int SCCOPT_PARSEXMPMETADATA = 0x52b62; // id 338786
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_PARSEXMPMETADATA, ((Boolean)value).booleanValue() );
        }
    },
    /**
     * The default is Boolean.TRUE, so the extended test is requested unless a caller passes false.
     */
    PerformExtendedFI("PerformExtendedFI", " This option affects how an input file's internal format (application type) is identified when the file is first opened by the Oracle Outside In technology. When the extended test flag is in effect, and an input file is identified as being either 7-bit ASCII, EBCDIC, or Unicode, the file's contents will be interpreted as such by the export process. The extended test is optional because it requires extra processing and cannot guarantee complete accuracy (which would require the inspection of every single byte in a file to eliminate false positives.)", Boolean.TRUE, OptionImpl.OptionScopeValue.GLOBAL) {
        private final int SCCOPT_FIFLAGS = 0x52a36;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // Maps the boolean to a code from the private PerformExtendedFIValue enum: true sends
            // 1 (FIEXTENDEDTEST), false sends 0 (FINORMAL), as a long.
            long p = ((Boolean)value).booleanValue() ? PerformExtendedFIValue.FIEXTENDEDTEST.value : PerformExtendedFIValue.FINORMAL.value;
            link.DASetOption( task, SCCOPT_FIFLAGS, p );
        }
    },
    /**
     * The default is null, and the (String) cast below lets null through unchanged, so a null
     * directory reaches DASetOption as a null String.
     */
    LotusNotesDirectory("LotusNotesDirectory", "Path to the Lotus Notes Installation", null, OptionImpl.OptionScopeValue.GLOBAL) {
        private final int SCCOPT_LOTUSNOTUSDIRECTORY = 0x84;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // Only a String is accepted; the cast succeeds for null and throws ClassCastException
            // for any other type.
            link.DASetOption( task, SCCOPT_LOTUSNOTUSDIRECTORY, (String)value );
        }
    },
    PDFReorderBiDi("PDFReorderBiDi", " This option controls whether or not the PDF filter will attempt to reorder bidirectional text runs so that the output is in standard logical order as used by the Unicode 2.0 and later specification. This additional processing will result in slower filter performance according to the amount of bidirectional data in the file.", PDFReorderBiDiValue.STANDARDBIDI, OptionImpl.OptionScopeValue.GLOBAL) {
        private final int SCCOPT_PDF_FILTER_REORDER_BIDI = 0x52b67; // id 338791
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_PDF_FILTER_REORDER_BIDI, ((PDFReorderBiDiValue)value).value );
        }
    },
    /**
     * The default is Long.valueOf(0), so the value must be a Long: an Integer offset such as 60
     * throws ClassCastException at the cast below.
     */
    TimeZoneOffset("TimeZoneOffset", "Option to specify the time zone offset from GMT to display times in", Long.valueOf(0), OptionImpl.OptionScopeValue.GLOBAL) {
        private final int SCCOPT_TIMEZONE = 0x52b03;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // The offset is forwarded as a long with no range check or unit conversion in this
            // method.
            long p = ((Long)value).longValue();
            link.DASetOption( task, SCCOPT_TIMEZONE, p );
        }
    },
    /**
     * ISODateTimes and StrictFile have no class body, so calling setOption on them runs the empty
     * base method and sends nothing.
     */
    ISODateTimes("ISODateTimes", "Option to have Date and Time values converted to the ISO 8601 standard", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT),
    StrictFile("StrictFile", "Option to prevent opening embedded files from non-fully qualified path or URL", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT),
    IgnorePassword("IgnorePassword", "Option to disable the password verification of files where the contents can be processed without validation of the password.", Boolean.FALSE, OptionImpl.OptionScopeValue.GLOBAL) {
        // Sent as a boolean; with the default false, nothing about password handling is changed
        // from what the id's false setting means.
        private final int SCCOPT_IGNORE_PASSWORD = 0x42b65;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_IGNORE_PASSWORD, ((Boolean)value).booleanValue() );
        }
    },
    /**
     * Codes are 0, 2 and 3; no constant carries 1, so the values are not ordinals and must be read
     * through .value.
     */
    BiDiReorderMethod("BiDiReorderMethod", "option to control how the technology reorders bidirectional text", BiDiReorderMethodValue.UNICODEOFF, OptionImpl.OptionScopeValue.INPUT) {
        private final int SCCOPT_REORDERMETHOD = 0x52b2b;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_REORDERMETHOD, ((BiDiReorderMethodValue)value).value );
        }
    },
    IECondCommentMode("IECondCommentMode", "Option to control special types of comment that will be read by particular versions of browsers or other products.", EnumSet.of( IECondCommentFlagValues.NONE ), OptionImpl.OptionScopeValue.INPUT) {
        private final int SCCOPT_HTML_COND_COMMENT_MODE = 0x52b68;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // The mask starts at 0, so an empty EnumSet sends 0, the same as the default set
            // containing only NONE, whose code is 0.
            long p = 0;
            // The cast to EnumSet is unchecked: only the set type is checked here, and an element
            // of another enum type would throw ClassCastException while the loop runs.
            for( IECondCommentFlagValues icc : (EnumSet<IECondCommentFlagValues>)value ) {
                // ORs each flag's bit into the mask; for example {IE6, IE8} gives 0x2 | 0x8 = 0xA,
                // and including ALL gives 0xFFFF regardless of the other members.
                p |= icc.value;
            }
            link.DASetOption( task, SCCOPT_HTML_COND_COMMENT_MODE, p );
        }
    },
    /**
     * Scope INPUT, like ExtractEmbeddedFiles and the XMP options; the boolean is sent as is.
     */
    ShowArchiveFullPath("ShowArchiveFullPath", " This option tells the archive display engine to show the full path to a node in response to a GetRecordInfo message. ", Boolean.FALSE, OptionImpl.OptionScopeValue.INPUT) {
        private final int SCCOPT_ARCFULLPATH = 0x52a9d;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_ARCFULLPATH, ((Boolean)value).booleanValue() );
        }
    },
    ProcessOLEEmbeddingMode("ProcessOLEEmbeddingMode", "Option to control which embeddings are to be processed as native (OLE) documents and which are processed using the alternate graphic in Powerpoint '97-2003 files.", ProcessOLEEmbeddingModeValue.STANDARD, OptionImpl.OptionScopeValue.GLOBAL) {
        private final int SCCOPT_PROCESS_OLE_EMBEDDINGS = 0x85;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // ProcessOLEEmbeddingModeValue.value is an int, unlike the long codes of the other
            // value enums, so the int form of DASetOption is selected for this option.
            link.DASetOption( task, SCCOPT_PROCESS_OLE_EMBEDDINGS, ((ProcessOLEEmbeddingModeValue)value).value );
        }
    },
    DropPDFHyphens("DropPDFHyphens", "This option controls whether or not the PDF filter will drop hyphens at the end of a line.", Boolean.FALSE, OptionImpl.OptionScopeValue.INPUT) {
        private final int SCCOPT_PDF_FILTER_DROPHYPHENS = 0x52b69; // id 338793
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_PDF_FILTER_DROPHYPHENS, ((Boolean)value).booleanValue() );
        }
    },
    /**
     * One of the few Boolean options whose default is TRUE, so compression is on unless a caller
     * passes false.
     */
    ApplyZLIBCompression("ApplyZLIBCompression", "option to apply ZLIB compression to fonts and raster graphics while generating a PDF output file", Boolean.TRUE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_APPLYFILTER = 0x155f5;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_APPLYFILTER, ((Boolean)value).booleanValue() );
        }
    },
    InterlacedGIFs("InterlacedGIFs", "Option to enable creation of Interlaced GIFs", Boolean.TRUE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_GIF_INTERLACED = 0x11;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_GIF_INTERLACED, ((Boolean)value).booleanValue() );
        }
    },
    CropToContent("CropToContent", "option to enable cropping to content", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_GRAPHIC_CROPPING = 0x68;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
        	// Maps the boolean to the private CropToContentValue codes: true sends 0
        	// (CROPTOCONTENT) and false sends -1 (NOCROPPING), so the default false sends -1
        	// rather than 0.
        	long p = ((Boolean)value).booleanValue() ? CropToContentValue.CROPTOCONTENT.value : CropToContentValue.NOCROPPING.value;
            link.DASetOption( task, SCCOPT_GRAPHIC_CROPPING, p );
        }
    },
    /**
     * The pixel options below (height, width and their limits, size limit) all default to Long 0
     * and accept only Long values; this method sends the number as given, with no range check.
     */
    GraphicHeight("GraphicHeight", "Absolute height in pixels for exported images", Long.valueOf(0), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_GRAPHIC_HEIGHT = 0x5;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		// this.SCCOPT_GRAPHIC_HEIGHT reads the field of this constant's own anonymous body;
    		// the this. prefix makes no difference, since the field is only declared once here.
    		link.DASetOption( task, this.SCCOPT_GRAPHIC_HEIGHT, ((Long)value).longValue() );
    	}
    },
    GraphicHeightLimit("GraphicHeightLimit", "Graphic height limit in pixels for exported images", Long.valueOf(0), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_GRAPHIC_HEIGHTLIMIT = 0x28;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_GRAPHIC_HEIGHTLIMIT, ((Long)value).longValue() );
    	}
    },
    /**
     * Defaults to 96 as a Long; there is no clamping here, so any long reaches DASetOption
     * unchanged.
     */
    GraphicOutputDPI("GraphicOutputDPI", "Output DPI for exported images", Long.valueOf(96), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_GRAPHIC_OUTPUTDPI = 0x22;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_GRAPHIC_OUTPUTDPI, ((Long)value).longValue() );
    	}
    },   
    GraphicSizeLimit("GraphicSizeLimit", "Graphic size limit in pixels for exported images", Long.valueOf(0), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_GRAPHIC_SIZELIMIT = 0x26;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_GRAPHIC_SIZELIMIT, ((Long)value).longValue() );
    	}
    },
    /**
     * The default is a single ColorInfo created once when the enum class loads; getDefault returns
     * that same instance each time, with no copy made in this enum.
     */
    TransparencyColor("TransparencyColor", "Transparency Color", new ColorInfo(), OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_GRAPHIC_TRANSPARENCYCOLOR = 0x67;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // Sends whatever ColorInfo.getOptionValue returns for the supplied object; a value
            // that is not a ColorInfo throws ClassCastException.
            link.DASetOption( task, SCCOPT_GRAPHIC_TRANSPARENCYCOLOR, ((ColorInfo)value).getOptionValue() );
        }
    },
    GraphicWidth("GraphicWidth", "Absolute width in pixels for exported images", Long.valueOf(0), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_GRAPHIC_WIDTH = 0x4;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_GRAPHIC_WIDTH, ((Long)value).longValue() );
    	}
    },
    GraphicWidthLimit("GraphicWidthLimit", "Graphic width limit in pixels for exported images", Long.valueOf(0), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_GRAPHIC_WIDTHLIMIT = 0x27;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_GRAPHIC_WIDTHLIMIT, ((Long)value).longValue() );
    	}
    },
    GraphicRenderAsPage("GraphicRenderAsPage", "Option to fit the image to the size of the page.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_GRAPHIC_RENDERASPAGE = 0x80;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_GRAPHIC_RENDERASPAGE, ((Boolean)value).booleanValue() );
    	}
    },
    /**
     * The long description is joined with + into one compile-time constant string; the _PARA_
     * tokens remain in the text returned by getDescription.
     */
    GraphicSizeMethod("GraphicSizeMethod", " This option allows the user to specify the output graphics device's resolution in DPI and only applies to images whose size is specified in physical units (in/cm). For example, consider a 1\" square, 100 DPI graphic that is to be rendered on a 50 DPI device (GraphicOutputDPI is set to 50). In this case, the size of the resulting TIFF, BMP, JPEG, GIF, or PNG will be 50 x 50 pixels._PARA_ In addition, setting this option to 0(Maintain Source Image DPI), can be used to suppress any dimensional changes to an image. In other words,"
    			+ " a 1\" square, 100 DPI graphic will be converted to an image that is 100 x 100 pixels in size. This value indicates that the DPI of the output device is not important. It extracts the maximum resolution from the input image with the smallest exported image size._PARA_ Setting this option to 0 may result in the creation of extremely large images. Be aware that there may be limitations in the system running this technology that could result in undesirably large bandwidth consumption or an error message. Additionally, an out of memory error message will be generated if system memory is insufficient to handle a particularly large image._PARA_ Also note that setting this option to 0 will force the technology to use the DPI settings already present in raster images, but will use the current screen resolution as the DPI setting for any other type of input file._PARA_ For some output graphic types, there may be a discrepancy between the value set by this option and the DPI value reported by some graphics applications. The discrepancy occurs when the output format uses metric units (DPM, or dots per meter) instead of English units (DPI, or dots per inch). Depending on how the graphics application performs rounding on meters to inches conversions, the DPI value reported may be 1 unit more than expected. An example of a format which may exhibit this problem is PNG. The maximum value that can be set is 2400 DPI.",
    		GraphicSizeMethodValue.SMOOTHSIZING, OptionImpl.OptionScopeValue.OUTPUT) {
    			private final int SCCOPT_GRAPHIC_SIZEMETHOD = 0x1e;
    			void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    				// Sends the chosen method's code; the default SMOOTHSIZING sends 1 and
    				// QUICKSIZING sends 0.
    				link.DASetOption( task, this.SCCOPT_GRAPHIC_SIZEMETHOD, ((GraphicSizeMethodValue)value).value);
    			}
    		},
    /**
     * The five TIFF constants have no class body, so setOption is a no-op for them; their value
     * enums are still declared below, and SCCOPT_TIFFOPTIONS is among the static ids further down.
     */
    TIFFColorSpace("TIFFColorSpace", "", TIFFColorSpaceValue.RGB24BIT, OptionImpl.OptionScopeValue.OUTPUT),
    TIFFCompression("TIFFCompression", "", TIFFCompressionValue.PACKBITS, OptionImpl.OptionScopeValue.OUTPUT),
    TIFFMultiPage("TIFFMultiPage", "Option to generate multipage TIFF Files.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT),
    TIFFByteOrder("TIFFByteOrder", "Option to set the byte order used within the output file when exporting to the TIFF destination file format.", TIFFByteOrderValue.LITTLEENDIAN, OptionImpl.OptionScopeValue.OUTPUT),
    TIFFFillOrder("TIFFFillOrder", "", TIFFFillOrderValue.FILESTORE, OptionImpl.OptionScopeValue.OUTPUT),
    /**
     * The value is forwarded as a long with no check against the 1 to 100 range stated in the
     * description, so out-of-range numbers reach DASetOption unchanged.
     */
    JPEGQuality("JPEGQuality", "Quality of the JPEG on a scale of 1-100 where 100 is the best (no lossyness)", Long.valueOf(100), OptionImpl.OptionScopeValue.OUTPUT){
    	private final int SCCOPT_JPEG_QUALITY = 0x12;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_JPEG_QUALITY, ((Long)value).longValue() );
    	}
    },
    /**
     * Default TRUE; sent as a boolean under this constant's id.
     */
    QuickThumbnail("QuickThumbnail", "Option to render scaled images with a focus on speed and reduced overall memory usage.", Boolean.TRUE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_QUICKTHUMBNAIL = 0x82;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, this.SCCOPT_QUICKTHUMBNAIL, ((Boolean)value).booleanValue() );
        }
    },
    /**
     * A Boolean option with an id in the 0x155f5 to 0x155fd group shared with
     * ApplyZLIBCompression, LinearizePDFOutput, AppendEmailAttachments and RenderEmbeddedFonts.
     */
    ImagePassthrough("ImagePassthrough", "Option to allow certain files to circumvent the normal filtering process.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_IMAGE_PASSTHROUGH = 0x155fb; // id 87547
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, this.SCCOPT_IMAGE_PASSTHROUGH, ((Boolean)value).booleanValue() );
        }
    },
    AcceptAlternateGraphics("AcceptAlternateGraphics", "Option to extract GIF,JPEG and PNG embeddings rather than converting them.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_ACCEPT_ALT_GRAPHICS = 0x5d;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, this.SCCOPT_ACCEPT_ALT_GRAPHICS, ((Boolean)value).booleanValue() );
        }
    },
    /**
     * The default is null and setOption reads ((OutputGraphicTypeValue)value).value, so calling
     * setOption with the default throws NullPointerException; a real OutputGraphicTypeValue has to
     * be supplied first.
     */
    OutputGraphicType("OutputGraphicType", "Option to control which graphics are generated.", null, OptionImpl.OptionScopeValue.INPUT) {
        private final int SCCOPT_GRAPHIC_TYPE = 0x6;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
        	link.DASetOption( task, this.SCCOPT_GRAPHIC_TYPE, ((OutputGraphicTypeValue)value).value );
        }
    },
    /**
     * PageFitMode, RenderGridlines and RenderHeadings have no class body; setOption does nothing
     * for them, and the matching print ids appear in the static block below.
     */
    PageFitMode("PageFitMode", "Option to scale a database file to a certain percent or to a page width or height", PageFitModeValue.FITTOPAGES, OptionImpl.OptionScopeValue.OUTPUT),
    RenderGridlines("RenderGridlines", "Option to generate lines between cells in the rendered images", Boolean.TRUE, OptionImpl.OptionScopeValue.OUTPUT),
    RenderHeadings("RenderHeadings", "Option to print headings in the rendered images", Boolean.TRUE, OptionImpl.OptionScopeValue.OUTPUT),
    /**
     * The height and width maximums both default to Long 0 and are sent unchanged as longs.
     */
    GridMaxPageHeight("GridMaxPageHeight", "option to change the height of a page to match the scaled size of the page being rendered - within limits", Long.valueOf(0), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_MAXSSDBPAGEHEIGHT = 0x65;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_MAXSSDBPAGEHEIGHT, ((Long)value).longValue() );
    	}
    },
    GridMaxPageWidth("GridMaxPageWidth", "option to change the width of a page to match the scaled size of the page being rendered - within limits", Long.valueOf(0), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_MAXSSDBPAGEWIDTH = 0x64;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_MAXSSDBPAGEWIDTH, ((Long)value).longValue() );
    	}
    },
    /**
     * The default DOWN carries 1 and ACROSS carries 0, so the default does not send 0.
     */
    PageDirection("PageDirection", "Option to control the pattern in which the pages are rendered, either across first and then down, or down first and then across", PageDirectionValue.DOWN, OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_SSPRINTDIRECTION = 0x52910;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_SSPRINTDIRECTION, ((PageDirectionValue)value).value);
    	}
    },
    /**
     * Defaults to 100 as a Long; this method does not check that the percentage is positive or
     * bounded.
     */
    PageScalePercent("PageScalePercent", "Option to scale spreadsheet", Long.valueOf(100), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_SSPRINTSCALEPERCENT = 0x5290d;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_SSPRINTSCALEPERCENT, ((Long)value).longValue());
    	}
    },
    /**
     * FitHeightToPages and FitWidthToPages both default to 1 and send their page count as a long
     * without validation.
     */
    FitHeightToPages("FitHeightToPages", "Option to specify number of vertical pages", Long.valueOf(1), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_SSPRINTSCALEXHIGH = 0x5290e;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_SSPRINTSCALEXHIGH, ((Long)value).longValue());
    	}
    },
    FitWidthToPages("FitWidthToPages", "Option to specify number of horizontal pages", Long.valueOf(1), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_SSPRINTSCALEXWIDE = 0x5290f;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_SSPRINTSCALEXWIDE, ((Long)value).longValue());
    	}
    },
    /**
     * The boolean is passed through unchanged under this constant's id.
     */
    ShowHiddenCells("ShowHiddenCells", "Option to show hidden cells in Spreadsheets", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_SSSHOWHIDDENCELLS = 0x52913;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_SSSHOWHIDDENCELLS, ((Boolean)value).booleanValue());
    	}
    },
    /**
     * Default TRUE, so headings are requested unless false is passed.
     */
    ShowColumnHeadings("ShowColumnHeadings", "Option to show column headings in spreadhseet and database files", Boolean.TRUE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_SSDBROWCOLHEADINGS = 0x6a;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_EX_SSDBROWCOLHEADINGS, ((Boolean)value).booleanValue() );
        }
    },
    BorderMode("BorderMode", "Option to determines how borders will be handled for spreadsheet and database"
    			+ "files.", BorderModeValue.CREATEIFMISSING, OptionImpl.OptionScopeValue.OUTPUT) {
    			private final int SCCOPT_EX_SSDBBORDERS = 0x6b;
    			void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    				// The default CREATEIFMISSING sends 0; OFF sends 1 and USESOURCE sends 2.
    				link.DASetOption( task, SCCOPT_EX_SSDBBORDERS, ((BorderModeValue)value).value );
    			}
    		},
    		/**
    		 * Scope INPUT, while the neighbouring spreadsheet options are OUTPUT; the boolean is
    		 * sent unchanged.
    		 */
    		SuppressEmptyCells("SuppressEmptyCells", "Option to suppress blank cells to the right and bottom of the last data cell.", Boolean.FALSE, OptionImpl.OptionScopeValue.INPUT) {
    			private final int SCCID_FILTERNOBLANK = 0x42b60;
    			void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    				link.DASetOption( task, SCCID_FILTERNOBLANK, ((Boolean)value).booleanValue() );
    			}
    		},
    		/**
    		 * No class body, so setOption is a no-op; the PageInfo default is built once at class
    		 * load and shared by every getDefault call.
    		 */
    		DefaultPageSize("DefaultPageSize", "Default Page Size", new PageInfo(PageInfo.PageSizeUnitsValue.INCHES, (float)11.0, (float)8.5), OptionImpl.OptionScopeValue.OUTPUT),
        /**
         * The Margins default is one shared instance, like the other object defaults here; the
         * constant has no setOption body.
         */
        DefaultPageMargins("DefaultPageMargins", "Default Page Margins", new Margins( 1440, 1440, 1440, 1440 ), OptionImpl.OptionScopeValue.OUTPUT),
        UseDocumentPageSettings("UseDocumentPageSettings", "Option to use the document's page layout information when rendering", Boolean.TRUE, OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_USEDOCPAGESETTINGS = 0x52782;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, this.SCCOPT_USEDOCPAGESETTINGS, ((Boolean)value).booleanValue());
    	} 
    },
    /**
     * new PageRange() names the class, not this constant: a class instance creation expression
     * takes a type name, so the same identifier used for the enum constant does not clash.
     */
    PageRange("PageRange", "Print Range", new PageRange(), OptionImpl.OptionScopeValue.OUTPUT),
    /**
     * Sent as a boolean; the default false leaves linearization off.
     */
    LinearizePDFOutput("LinearizePDFOutput", "Option to produce linearized PDF Files", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_DOLINEARIZATION = 0x155f7;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, SCCOPT_DOLINEARIZATION, ((Boolean)value).booleanValue() );    		
    	}
    },
    /**
     * No class body; the shared MailHeaders default is returned as is by getDefault.
     */
    EmailHeaders("EmailHeaders", "Customized Mime Headers", new MailHeaders(MailHeaders.BaselineValue.STANDARD), OptionImpl.OptionScopeValue.OUTPUT),
    AppendEmailAttachments("AppendEmailAttachments", "Option to output email attachments as PDF Files", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_EXPORTEMAILATTACHMENTS = 0x155fa;
    	void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    		link.DASetOption( task, SCCOPT_EXPORTEMAILATTACHMENTS, ((Boolean)value).booleanValue() );    		
    	}
    },
    /**
     * Default TRUE, sent as a boolean.
     */
    StrokeOutText("StrokeOutText", "Option to stroke out (display as graphical primitives) text in an AutoCAD file.", Boolean.TRUE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_STROKE_TEXT = 0x8a;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_STROKE_TEXT, ((Boolean)value).booleanValue() );
        }
    },
    /**
     * Default TRUE, sent as a boolean; passing false sends false under this id.
     */
    RenderEmbeddedFonts("RenderEmbeddedFonts", "Option to disable the use of embedded fonts in PDF input files.", Boolean.TRUE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_RENDER_EMBEDDED_FONTS = 0x155fd;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_RENDER_EMBEDDED_FONTS, ((Boolean)value).booleanValue() );
        }
    },
    /**
     * DefaultRenderFont, FontAliasList, EmbedFonts, FontDirectories, FontFilter and Watermark have
     * no class body, so setOption does nothing for any of them.
     */
    DefaultRenderFont("DefaultRenderFont", "Default Render Font", null, OptionImpl.OptionScopeValue.OUTPUT),
    FontAliasList("FontAliasList", "Option to set font aliases", new FontAliases(true, null), OptionImpl.OptionScopeValue.OUTPUT),
    EmbedFonts("EmbedFonts", "This option determines whether or not to automatically embed Adobe "
    			+ "Standard Base 14 fonts.", EmbedFontsValue.REDUCESIZE, OptionImpl.OptionScopeValue.OUTPUT),
    FontDirectories("FontDirectories", "option to specify one or more font directories where fonts are "
    			+ "located for use by PDF Export.", null, OptionImpl.OptionScopeValue.OUTPUT),
    FontFilter("FontFilter", "This option allows the developer to specify a list of fonts to be included or excluded during the export process", null, OptionImpl.OptionScopeValue.OUTPUT),
    /**
     * new Watermark() refers to the class, not this constant, for the same reason as PageRange
     * above; the instance is shared by all getDefault calls.
     */
    Watermark("Watermark", "Watermarks", new Watermark(), OptionImpl.OptionScopeValue.OUTPUT),
    DocumentMemoryMode("DocumentMemoryMode", "Option to control maximum amount of memory that the technology may use to store the document's data.", DocumentMemoryModeValue.SMALL, OptionImpl.OptionScopeValue.GLOBAL) {
        private final int SCCOPT_DOCUMENTMEMORYMODE = 0x52a3a;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // The default SMALL sends 2; the codes run from 1 (SMALLEST) to 5 (LARGEST).
            link.DASetOption( task, SCCOPT_DOCUMENTMEMORYMODE, ((DocumentMemoryModeValue)value).value );
        }
    },
    EnableAllSubObjects("EnableAllSubObjects", "Option to enable Oracle's Internal Optimization", Boolean.FALSE, OptionImpl.OptionScopeValue.INPUT) {
        private final int SCCOPT_ENABLEALLSUBOBJECTS = 0x52b61;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // Maps the boolean to the private EnableSubObjectsValue codes: true sends 0 and false
            // sends 0x20 (32), so the default false sends the nonzero code.
            long p = ((Boolean)value).booleanValue() ? EnableSubObjectsValue.ENABLEALLSUBOBJECTS.value : EnableSubObjectsValue.NORMALSUBOBJECTS.value;
            link.DASetOption( task, SCCOPT_ENABLEALLSUBOBJECTS, p );
        }
    },
    XXFormatOptions("XXFormatOptions", "Various Options to control XX output", EnumSet.of(XXFormatOptionValues.REMOVEFONTGROUPS), OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_CCFLEX_FORMATOPTIONS = 0x63; // option id: 99
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // The mask starts at 0, so an empty set sends 0; the default {REMOVEFONTGROUPS} sends
            // 0x0800.
            long p = 0;
            for( XXFormatOptionValues xxfo : (EnumSet<XXFormatOptionValues>)value ) {
                // ORs each member's bits; for example {FLATTENSTYLES, REMOVEFONTGROUPS} gives
                // 0x0200 | 0x0800 = 0x0A00, and a member with code 0 such as
                // DEFAULTCHARACTERMAPPING adds nothing.
                p |= xxfo.value;
            }
            link.DASetOption( task, SCCOPT_CCFLEX_FORMATOPTIONS, p );
        }
    },
    /**
     * No class body and a null default; the related ids SCCOPT_XML_DEF_METHOD and
     * SCCOPT_XML_DEF_REFERENCE are in the static block below.
     */
    XMLDefinitionReference("XMLDefinitionReference", "This option determines whether Flexiondoc will reference a SearchML or PageML schema, DTD, or no reference when generating output.", null, OptionImpl.OptionScopeValue.OUTPUT),
    /**
     * The default (int)'/' is autoboxed to an Integer holding 47, so the value must be an Integer,
     * as with UnmappableCharacter.
     */
    NullReplacementCharacter("NullReplacementCharacter", "This option specifies the character that will be used to replace null characters if null path separators are being used.", (int)'/', OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_XML_NULLREPLACECHAR = 0x66;
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
        	link.DASetOption( task, SCCOPT_XML_NULLREPLACECHAR, ((Integer)value).intValue() );
        }
    },
    /**
     * The default is an empty EnumSet, so the default mask sent is 0.
     */
    PageMLFlags("PageMLFlags", "Various Options to control PageML output", EnumSet.noneOf( PageMLFlagValues.class ), OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_XML_PAGEML_FLAGS = 0x40; // option id: 64
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            long p = 0;
            for( PageMLFlagValues tmf : (EnumSet<PageMLFlagValues>)value ) {
                // NOXMLDECLARATION is declared before INCLUDETEXT, but OR does not depend on
                // iteration order, so {NOXMLDECLARATION, INCLUDETEXT} always sends 0x0008 | 0x0001
                // = 0x9.
                p |= tmf.value;
            }
            link.DASetOption( task, SCCOPT_XML_PAGEML_FLAGS, p );
        }
    },
    /**
     * Scope INPUT; the String is cast and sent as is, and a null default passes the cast.
     */
    PrinterName("PrinterName", "This option allows the developer to set a particular printer whose device context is used to render pages.", null, OptionImpl.OptionScopeValue.INPUT) {
        private final int SCCOPT_XML_PAGEML_PRINTERNAME = 0x4a; // option id: 74
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_XML_PAGEML_PRINTERNAME, (String)value );
        }
    },
    IncludeCharacterAttributes("IncludeCharacterAttributes", "Character Attributes to track", EnumSet.noneOf( IncludeCharacterAttributeValues.class), OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_XML_SEARCHML_CHAR_ATTRS = 0x4b; // option id: 75
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            long p = 0;
            for( IncludeCharacterAttributeValues ica : (EnumSet<IncludeCharacterAttributeValues>)value ) {
                // For example {BOLD, ITALIC} gives 0x20000 | 0x40000 = 0x60000; an empty set, the
                // default, sends 0.
                p |= ica.value;
            }
            link.DASetOption( task, SCCOPT_XML_SEARCHML_CHAR_ATTRS, p );
        }
    },
    SearchMLFlags("SearchMLFlags", "Various Options to control SearchML output", EnumSet.noneOf(SearchMLFlagValues.class), OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_XML_SEARCHML_FLAGS = 0x3f; // option id: 63
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            long p = 0;
            for( SearchMLFlagValues smv : (EnumSet<SearchMLFlagValues>)value ) {
                // For example {SHOWPARAGRAPHSTYLENAMES, GENERATETEXT} gives 0x0001 | 0x0040 =
                // 0x41; every SearchMLFlagValues code is a single distinct bit, so no two members
                // overlap.
                p |= smv.value;
            }
            link.DASetOption( task, SCCOPT_XML_SEARCHML_FLAGS, p );
        }
    },
    /**
     * Scope INPUT; the boolean is sent unchanged.
     */
    IncludeSearchMLOffset("IncludeSearchMLOffset", "Option to include offset information in SearchML", Boolean.FALSE, OptionImpl.OptionScopeValue.INPUT) {
        private final int SCCOPT_XML_SEARCHML_OFFSET = 0x4d; // option id: 77
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_XML_SEARCHML_OFFSET, ((Boolean)value).booleanValue() );
        }
    },
    UnmappedText("UnmappedText", "This option allows for the production of unmapped text (the original code points from the input document).", UnmappedTextValue.NOUNMAPPEDTEXT, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_XML_SEARCHML_UNMAPPEDTEXT = 0x6d; // option id: 109
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
        	// The default NOUNMAPPEDTEXT sends 0; ONLYUNMAPPED sends 1 and BOTH sends 2.
        	link.DASetOption( task, SCCOPT_XML_SEARCHML_UNMAPPEDTEXT, ((UnmappedTextValue)value).value );
        }
    },
    SuppressFontAttributes("SuppressFontAttributes", "This option is used to turn off specified font-related markup in the output.", EnumSet.noneOf( SuppressFontAttributeValues.class), OptionImpl.OptionScopeValue.OUTPUT) {
    	private final int SCCOPT_EX_FONTFLAGS = 0x3c; // option id: 60
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            long p = 0;
            for( SuppressFontAttributeValues sfa : (EnumSet<SuppressFontAttributeValues>)value ) {
                // For example {SUPPRESSSIZE, SUPPRESSFACE} gives 0x1 | 0x4 = 0x5; all three
                // members together give 0x7.
                p |= sfa.value;
            }
            link.DASetOption( task, SCCOPT_EX_FONTFLAGS, p );
        }
    },
    GenerateBulletsAndNumbering("GenerateBulletsAndNumbering", "Option to generate list numbers and/or bullets as needed rather than using list markup tags.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_GENBULLETSANDNUMS = 0x29; // option id: 41
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // The boolean is passed through unchanged under this constant's id.
            link.DASetOption( task, SCCOPT_EX_GENBULLETSANDNUMS, ((Boolean)value).booleanValue() );
        }
    },
    /**
     * No class body; the GridWrapInfo default is built once, and the grid row, column, advance and
     * wrap ids for it are listed in the static block below.
     */
    GridWrap("GridWrap", "HX Grid wrap Handling", new GridWrapInfo( true, 5000, 100, GridWrapInfo.AdvanceModeValue.DOWN ), OptionImpl.OptionScopeValue.OUTPUT),
    GenerateJavascriptTabs("GenerateJavascriptTabs", "Option to support tabs using JavaScript to calculate tab stops and position blocks of text accordingly", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_JAVASCRIPTTABS = 0x31; // option id: 49
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_EX_JAVASCRIPTTABS, ((Boolean)value).booleanValue() );
        }
    },
    /**
     * Sent as a boolean; the default false is passed as false.
     */
    PreventGraphicOverlap("PreventGraphicOverlap", "Option to have text flowing around graphics.", Boolean.FALSE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_PREVENTGRAPHICOVERLAP = 0x3b; // option id: 59
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_EX_PREVENTGRAPHICOVERLAP, ((Boolean)value).booleanValue() );
        }
    },
    PageBreakLimit("PageBreakLimit", "This option sets a suggested page size for the output generated. PageSize is in characters",  Long.valueOf(0), OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_PAGESIZE = 0x32; // option id: 50
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // Sent as a long with no validation; the default 0 is forwarded as 0.
            link.DASetOption( task, SCCOPT_EX_PAGESIZE, ((Long)value).longValue() );
        }
    },
    /**
     * The description is built from several + joined literals into one constant string; the value
     * itself is a WebViewStructureValue, and the default FLAT sends 0.
     */
    WebViewStructure("WebViewStructure", " This is an option that enables \"Ajax mode\" in web view output files. Enabling Ajax mode directly affects the structure of the output files created by Web View Export._PARA_ " +
    		"- When this option is TRUE, the output files that comprise the web view of a document will use Ajax techniques to load portions of the web view on demand, in response to browser-based requests. This generally means that the export process will produce a higher number of smaller output files._PARA_ " +
    		"- When this option is FALSE, the entire document will be exported in a single operation to fewer, larger output files._PARA_ There are other practical differences implied by Ajax mode._PARA_ When Ajax mode is enabled:_PARA_" +
    		" - HTML content is spread among multiple output pages._PARA_ - Document internal data is exported in JSON format, and stored in multiple output files._PARA_ - The browser may begin viewing the document before the entire output has been produced._PARA_ " +
    		"- Documents produced in Ajax mode can be embedded into another page with the OIT.view.load Javascript API method._PARA_ - Documents produced in Ajax mode generally cannot be opened by a browser directly from the local file system (e.g., from a file:/// URL.) This is due to security features that restrict most browsers to using Ajax loading methods only on files accessed from web servers._PARA_" +
    		" When Ajax mode is disabled:_PARA_ - HTML content is exported in a single HTML file._PARA_ - Document internal data is exported in a single Javascript file._PARA_ - The web view output may not be viewed until the entire export operation is complete._PARA_" +
    		" - Documents produced without Ajax mode enabled may not be loaded via OIT.view.load._PARA_ - Documents produced without Ajax mode enabled may be opened by a browser directly from the local file system (possibly with a security warning regarding Javascript.)", WebViewStructureValue.FLAT, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_OUTPUT_STRUCTURE = 0x45DC0; // option id: 286144
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // Sends FLAT as 0, AJAXCHUNKED as 1 and AJAXSTREAMED as 2.
            link.DASetOption( task, SCCOPT_OUTPUT_STRUCTURE, ((WebViewStructureValue)value).value );
        }
    },
    URLPathResources("URLPathResources", "option for specifying the base url for Web View scripts, css files and other resources that do not vary with the converted file.",  null, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_URLPATH_RESOURCES = 0x45DC1; // option id: 286145
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // The String is sent as is; the null default passes the cast unchanged.
            link.DASetOption( task, SCCOPT_URLPATH_RESOURCES, (String)value );
        }
    },
    URLPathOutput("URLPathOutput", "option for specifying the base url for output files generated during the export process.",  null, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_URLPATH_OUTPUT = 0x45DC2; // option id: 286146
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // Same handling as URLPathResources: a String or null is cast and forwarded.
            link.DASetOption( task, SCCOPT_URLPATH_OUTPUT, (String)value );
        }
    },
    ExternalStylesheets("ExternalStylesheets", "option for specifying the url of a user supplied stylesheet to be included in the output html file.",  null, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EXTERNAL_STYLESHEET = 0x45DCA; // option id: 286154
        // The suppression covers the unchecked List<String> cast; each element is cast to String
        // as the loop reads it, so a non-String element throws ClassCastException mid-loop.
        @SuppressWarnings("unchecked")        
		void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
			// Calls DASetOption once per entry, in list order, all under the same id; an empty
			// list sends nothing, and a null value (the default) throws NullPointerException when
			// the loop starts.
			for( String s : (List<String>)value ) {
				// If one call throws IOException, the entries before it have already been sent and
				// the rest are skipped.
				link.DASetOption( task, SCCOPT_EXTERNAL_STYLESHEET, s );
			}
        }
    },
    PostLibraryScripts("PostLibraryScripts", "option specifying the relative url of the customer's initialization script.",  null, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_POST_LIBRARY_SCRIPT = 0x45DC3; // option id: 286147
        @SuppressWarnings("unchecked")        
		void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
			// Same per-entry loop as ExternalStylesheets: one DASetOption call per string, in list
			// order, with none for an empty list.
			for( String s : (List<String>)value ) {
				link.DASetOption( task, SCCOPT_POST_LIBRARY_SCRIPT, s );
			}
        }
    },
    PreLibraryScripts("PreLibraryScripts", "option specifying the url of a script file to be referenced via a <script> tag in the output file.",  null, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_PRE_LIBRARY_SCRIPT = 0x45DC4; // option id: 286148
        @SuppressWarnings("unchecked")        
		void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
			// Same per-entry loop again; a null list, the default, throws NullPointerException
			// instead of sending nothing.
			for( String s : (List<String>)value ) {
				link.DASetOption( task, SCCOPT_PRE_LIBRARY_SCRIPT, s );
			}
        }
    },
    /**
     * Default TRUE; sent as a boolean.
     */
    OutputRawtext("OutputRawtext", "option to control whether raw text output is generated on the server side", Boolean.TRUE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_OUTPUT_RAWTEXT = 0x45DC5; // option id: 286149
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_OUTPUT_RAWTEXT, ((Boolean)value).booleanValue() );
        }
    },
    FontBaseURL("FontBaseURL", "option to specify the base url used in the Web View output when referencing a exported font as a downloadable font.",  null, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_FONT_BASE_URL = 0x45DC7; // option id: 286151
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // The String is forwarded as is, including the null default.
            link.DASetOption( task, SCCOPT_FONT_BASE_URL, (String)value );
        }
    },
    WebFontPermissions("WebFontPermissions", "option that describes how fonts are embedded", EnumSet.of(WebFontPermissionValues.DEFAULTPERMISSIONS), OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_FONT_PERMISSIONS_MODE = 0x45DC6; // option id: 286150
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // The default {DEFAULTPERMISSIONS} sends 0x10000; adding REQUIREEDITABLE gives 0x10000
            // | 0x80000 = 0x90000.
            long p = 0;
            for( WebFontPermissionValues wfp : (EnumSet<WebFontPermissionValues>)value ) {
                p |= wfp.value;
            }
            link.DASetOption( task, SCCOPT_FONT_PERMISSIONS_MODE, p );
        }
    },
    FontReferenceMethod("FontReferenceMethod", "option that controls the way fonts are presented (or not) in the HTML5 output.", FontReferenceMethodValue.REFERENCEBYNAME, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_FONT_REFERENCE_METHOD = 0x45DC8; // option id: 286152
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // The default REFERENCEBYNAME sends 1; only one constant is sent, even though the
            // codes are distinct bits.
            link.DASetOption( task, SCCOPT_FONT_REFERENCE_METHOD, ((FontReferenceMethodValue)value).value );
        }
    },
    EmailAttachmentHandling("EmailAttachmentHandling", "option that controls the way EMail Attachments are handled.", EmailAttachmentHandlingValue.NONE, OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EMAIL_ATTACHMENT_HANDLING = 0x45DC9; // option id: 286153
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            // Sends a single code: the default NONE sends 0, EXTRACT sends 4. The codes are powers
            // of two, but this option takes one constant, not an EnumSet, so only one choice can
            // be sent.
            link.DASetOption( task, SCCOPT_EMAIL_ATTACHMENT_HANDLING, ((EmailAttachmentHandlingValue)value).value );
        }
    },
    /**
     * The default is the literal String "oit.css", so setOption receives a non-null String unless
     * the caller replaces it with null.
     */
    WebViewStylesheetName("WebViewStylesheetName", "String option specifying the file name of the Web View stylesheet", "oit.css", OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_WV_STYLESHEET_NAME = 0x45DCD; // option id: 286157
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_WV_STYLESHEET_NAME, (String)value );
        }
    },
    /**
     * The default is the literal "oit.js", cast and sent as a String.
     */
    WebViewLibraryName("WebViewLibraryName", "String option specifying the file name of the Web View Javascript library", "oit.js", OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_WV_LIBRARY_NAME = 0x45DCE; // option id: 286158
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_WV_LIBRARY_NAME, (String)value );
        }
    },
    /**
     * 64*1024 is evaluated as the int 65536 and widened when passed to Long.valueOf, so the
     * default is a Long of 65536.
     */
    RawTextBufferSize("RawTextBufferSize", "Raw text buffer size", Long.valueOf(64*1024), OptionImpl.OptionScopeValue.OUTPUT) {
        private final int SCCOPT_EX_TEXTBUFFERSIZE = 0x25; // option id: 37
        void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
            link.DASetOption( task, SCCOPT_EX_TEXTBUFFERSIZE, ((Long)value).longValue() );
        }
    }
    /**
     * The semicolon ends the constant list; it is needed because fields, constructor and methods
     * follow the constants.
     */
    ;

    /**
     * Holds the display name given to the constructor. It is separate from the enum's built-in
     * name(), although every string passed in here matches its constant's identifier.
     */
    private final String name;
    private final String description;
    /**
     * Object defaults such as EnumSet, ColorInfo or PageRange are single instances created when
     * the class loads; getDefault hands back that same reference, and an EnumSet is mutable, so
     * changing the returned set changes the default seen by later callers.
     */
    private final Object defaultValue;
    private final OptionImpl.OptionScopeValue scope;

    // option ids of settings applied outside of setOption
    static final int SCCOPT_EX_GRIDROWS = 55;
    static final int SCCOPT_EX_GRIDCOLS = 56;
    static final int SCCOPT_EX_GRIDADVANCE = 57;
    static final int SCCOPT_EX_GRIDWRAP = 58;
    static final int SCCOPT_XML_DEF_METHOD = 61;
    static final int SCCOPT_XML_DEF_REFERENCE = 62;
    static final int SCCOPT_TIFFOPTIONS = 84;
    static final int SCCOPT_EXXML_DEF_METHOD = 91;
    static final int SCCOPT_EXXML_DEF_REFERENCE = 92;
    static final int SCCOPT_GRAPHIC_WATERMARK_OPACITY = 113;
    static final int SCCOPT_GRAPHIC_WATERMARK_SCALETYPE = 115;
    static final int SCCOPT_GRAPHIC_WATERMARK_SCALEPERCENT = 116;
    static final int SCCOPT_GRAPHIC_WATERMARK_HORIZONTALPOS = 119;
    static final int SCCOPT_GRAPHIC_WATERMARK_VERTICALPOS = 120;
    static final int SCCOPT_GRAPHIC_WATERMARK_PATH = 121;
    static final int SCCOPT_DEFAULTPAGESIZE = 87539;
    static final int SCCOPT_FONTDIRECTORY = 87540;
    static final int SCCOPT_EMBEDFONTS = 87542;
    static final int SCCOPT_FONTEMBEDPOLICY = 87548;
    static final int SCCOPT_DEFAULTPRINTMARGINS = 337782;
    static final int SCCOPT_DEFAULTPRINTFONT = 337783;
    static final int SCCOPT_WHATTOPRINT = 337788;
    static final int SCCOPT_PRINTSTARTPAGE = 337789;
    static final int SCCOPT_PRINTENDPAGE = 337790;
    static final int SCCOPT_PRINTFONTALIAS = 337797;
    static final int SCCOPT_FONTFILTER = 337799;
    static final int SCCOPT_WPEMAILHEADEROUTPUT = 337892;
    static final int SCCOPT_MAILHEADERVISIBLE = 337893;
    static final int SCCOPT_MAILHEADERHIDDEN = 337894;
    static final int SCCOPT_FORMATFLAGS = 273264;
    static final int SCCID_SSPRINTGRIDLINES = 338182;
    static final int SCCOPT_SSPRINTHEADINGS = 338183;
    static final int SCCOPT_SSPRINTFITTOPAGE = 338188;
    static final int SCCID_DBPRINTGRIDLINES = 338282;
    static final int SCCOPT_DBPRINTHEADINGS = 338283;
    static final int SCCOPT_DBPRINTFITTOPAGE = 338287;

    /**
     * Enum constructors are implicitly private. The unqualified OptionScopeValue resolves because
     * Options implements OptionImpl and so inherits that member type.
     */
    Options( String name, String description, Object defaultValue, OptionScopeValue scope ) {
        this.name = name;
        this.description = description;
        this.defaultValue = defaultValue;
        this.scope = scope;
    }
    
    /**
     * Returns the string passed as the first constructor argument, not the result of name().
     */
    public String getOptionName() {
        return this.name;
    }
    public String getDescription() {
        return this.description;
    }    
    /**
     * May return null for the constants declared with a null default, such as LotusNotesDirectory,
     * OutputGraphicType, DefaultRenderFont and the script and URL options.
     */
    public Object getDefault() {
        return this.defaultValue;
    }
    /**
     * Returns the scope fixed at construction; nothing in this enum changes it or acts on it.
     */
    public OptionImpl.OptionScopeValue getOptionScope() {
        return this.scope;
    }
    /**
     * This empty body is what constants without a class body run, so setOption on them sends
     * nothing and throws nothing; the bodied constants override it to call DASetOption.
     */
    void setOption( OILink link, OIHandle task, Object value ) throws java.io.IOException {
    }
    
    // Values
    public enum EmailAttachmentHandlingValue {
        NONE(0x00),
        EXPORT(0x01),
        EXPORTRECURSIVE(0x02),
        EXTRACT(0x04);

        /**
         * The numeric code sent by setOption; the value enums below use the same public final
         * field and constructor pattern.
         */
        public final long value;
        EmailAttachmentHandlingValue( long n ) {
            this.value = n;
        }
    }
    /**
     * Codes are 1, 2 and 4; none is 0, so there is no code for having no method.
     */
    public enum FontReferenceMethodValue {
        REFERENCEBYNAME(0x01),
        REFERENCEEXPORTED(0x02),
        REFERENCEBYBASEURL(0x04);

        public final long value;
        FontReferenceMethodValue( long n ) {
            this.value = n;
        }
    }
    /**
     * The permission codes occupy bits 0x10000 to 0x80000, so they do not overlap the low bits
     * used by the other flag enums in this enum.
     */
    public enum WebFontPermissionValues {
        DEFAULTPERMISSIONS(0x10000),
        REQUIREINSTALLABLE(0x20000),
        REQUIREPREVIEWPRINT(0x40000),
        REQUIREEDITABLE(0x80000);

        public final long value;
        WebFontPermissionValues( long n ) {
            this.value = n;
        }
    }
    /**
     * Codes 0, 1 and 2 follow declaration order, so FLAT is the 0 code and is also the option's
     * default.
     */
    public enum WebViewStructureValue {
        FLAT(0x0),
        AJAXCHUNKED(0x1),
        AJAXSTREAMED(0x2);

        public final long value;
        WebViewStructureValue( long n ) {
            this.value = n;
        }
    }
    /**
     * Three single-bit codes; any subset ORs to a value from 0 to 7.
     */
    public enum SuppressFontAttributeValues {
        SUPPRESSSIZE(0x1),
        SUPPRESSCOLOR(0x2),
        SUPPRESSFACE(0x4);

        public final long value;
        SuppressFontAttributeValues( long n ) {
            this.value = n;
        }
    }
    /**
     * Declaration order (1, 0, 2) differs from numeric order, so ordinal() does not equal value;
     * setOption reads .value and is unaffected.
     */
    public enum UnmappedTextValue {
        ONLYUNMAPPED(0x1),
        NOUNMAPPEDTEXT(0x0),
        BOTH(0x2);
        
        public final long value;
        UnmappedTextValue( long n ) {
            this.value = n;
        }
    }
    /**
     * Each constant is one distinct bit from 0x0001 to 0x40000, so a set of n members produces a
     * mask with exactly n bits set.
     */
    public enum SearchMLFlagValues {
        SHOWPARAGRAPHSTYLENAMES(0x0001),
        INCLUDECHARSTYLENAMEREFERENCES(0x0002),
        PROCESSEMBEDDINGS(0x0004),
        NOXMLDECLARATION(0x0008),
        TEXTCOOKIES(0x0010),
        SUPPRESSPROPERTIES(0x0020),
        GENERATETEXT(0x0040),
        SUPPRESSATTACHMENTS(0x0080),
        SUPPRESSARCHIVESUBDOCS(0x0100),
        METADATAONLY(0x0200),
        ANNOTATIONS(0x0400),
        PRODUCEURLS(0x0800),
        PRODUCEOBJECTINFO(0x1000),
        ENABLEERRORINFO(0x2000),
        PRODUCECELLINFO(0x4000),
        OUTPUTSSFORMULAINFO(0x8000),
        GENERATESYSTEMMETADATA(0x10000),
        SKIPSTYLES(0x20000),
        PRODUCEHIDDENCELLS(0x40000);

        public final long value;
        SearchMLFlagValues( long n ) {
            this.value = n;
        }
    }
    /**
     * Codes are distinct bits starting at 0x10000; after OCE at 0x4000000 the next code is
     * 0x10000000, so 0x8000000 is not used by any member.
     */
    public enum IncludeCharacterAttributeValues {
        REVISIONDELETE(0x10000),
        BOLD(0x20000),
        ITALIC(0x40000),
        UNDERLINE(0x80000),
        DOUBLEUNDERLINE(0x100000),
        OUTLINE(0x200000),
        HIDDEN(0x400000),
        STRIKEOUT(0x800000),
        SMALLCAPS(0x1000000),
        ALLCAPS(0x2000000),
        OCE(0x4000000),
        REVISIONADD(0x10000000);
        
        public final long value;
        IncludeCharacterAttributeValues( long n ) {
            this.value = n;
        }
    }   
    /**
     * Only two flags, with codes 0x8 and 0x1; their OR is 0x9.
     */
    public enum PageMLFlagValues {
        NOXMLDECLARATION(0x0008),
        INCLUDETEXT(0x0001);

        public final long value;
        PageMLFlagValues( long n ) {
            this.value = n;
        }
    }
    /**
     * Not all codes are single bits: MAPPEDANDUNMAPPEDCHARACTERS (0x60000) equals
     * NOCHARACTERMAPPING | MAPTEXT, so picking it alone or picking both of those gives the same
     * mask, and DEFAULTCHARACTERMAPPING (0) adds nothing to any mask.
     */
    public enum XXFormatOptionValues {
        DELIMITERS(0x8000),
        OPTIMIZESECTIONS(0x10000),
        FLATTENSTYLES(0x0200),
        PROCESSARCHIVESUBDOCUMENTS(0x100000),
        PROCESSATTACHMENTSUBDOCUMENTS(0x400000),
        PROCESSEMBEDDINGSUBDOCUMENTS(0x200000),
        REMOVEFONTGROUPS(0x0800),
        INCLUDETEXTOFFSETS(0x1000),
        SEPARATESTYLETABLES(0x4000),
        USEFULLFILEPATHS(0x2000),
        BITMAPASBITMAP(0x0001),
        CHARTASBITMAP(0x0002),
        PRESENTATIONASBITMAP(0x0004),
        VECTORASBITMAP(0x0008),
        GENERATESYSTEMMETADATA(0x80000),
        NOBITMAPELEMENTS(0x0010),
        NOCHARTELEMENTS(0x0020),
        NOPRESENTATIONELEMENTS(0x0040),
        NOVECTORELEMENTS(0x0080),
        DEFAULTCHARACTERMAPPING(0x0000),
        NOCHARACTERMAPPING(0x20000),
        MAPTEXT(0x40000),
        MAPPEDANDUNMAPPEDCHARACTERS(0x60000),
		ISODATES(0x0100);

        public final long value;
        XXFormatOptionValues( long n ) {
            this.value = n;
        }
    }
    /**
     * Private because callers choose a Boolean for EnableAllSubObjects; setOption maps that
     * Boolean onto these two codes.
     */
    private enum EnableSubObjectsValue {
    	ENABLEALLSUBOBJECTS(0x0), // on
    	NORMALSUBOBJECTS(0x20);   // off
        public final long value;
        EnableSubObjectsValue( long n ) {
            this.value = n;
        }
    }
    /**
     * Five levels coded 1 to 5 in declaration order; no level uses 0.
     */
    public enum DocumentMemoryModeValue {
    	SMALLEST(0x1),
    	SMALL(0x2),
    	MEDIUM(0x3),
    	LARGE(0x4),
    	LARGEST(0x5);
    	public final long value;
        DocumentMemoryModeValue( long n ) {
            this.value = n;
        }
    }
    /**
     * EmbedFonts has no class body, so this enum's codes are not sent by any setOption in this
     * enum; the related ids are SCCOPT_EMBEDFONTS and SCCOPT_FONTEMBEDPOLICY in the static block.
     */
    public enum EmbedFontsValue {
    	REDUCESIZE(0x0),
    	ALL(0x1),
    	NONE(0x2);
    	public final long value;
        EmbedFontsValue( long n ) {
            this.value = n;
        }
    }
    /**
     * Read by BorderMode.setOption, which sends the selected code.
     */
    public enum BorderModeValue {
    	CREATEIFMISSING(0x0),
    	OFF(0x1),
    	USESOURCE(0x2);
    	public final long value;
        BorderModeValue( long n ) {
            this.value = n;
        }
    }
    /**
     * Used by PageDirection.setOption; the default there is DOWN, code 1.
     */
    public enum PageDirectionValue {
    	ACROSS(0x0),
    	DOWN(0x01);
    	
    	public final long value;
        PageDirectionValue( long n ) {
            this.value = n;
        }    	
    }
    /**
     * FITTOPAGES (5) is declared second but has the highest code, so ordinal and value differ;
     * PageFitMode has no setOption body here.
     */
    public enum PageFitModeValue {
    	NOMAP(0x0),
    	FITTOPAGES(0x5),
    	FITTOWIDTH(0x2),
    	FITTOHEIGHT(0x3),
    	SCALETOPERCENT(0x4);
    	
    	public final long value;
        PageFitModeValue( long n ) {
            this.value = n;
        }   	
    }
    /**
     * Codes are plain decimal numbers, not bits; NONE shares 1998 with FallbackFormatValue.NONE.
     */
    public enum OutputGraphicTypeValue {
    	GIF(1503),
    	JPEG(1535),
    	PNG(1574),
    	NONE(1998);
    	
    	public final long value;
        OutputGraphicTypeValue( long n ) {
            this.value = n;
        } 
    }
    /**
     * The TIFF value enums that follow are the defaults' types for TIFF constants that have no
     * setOption body in this enum.
     */
    public enum TIFFFillOrderValue {
    	FILESTORE(0x1),
    	TRANSMISSION(0x2);
    	
    	public final long value;
        TIFFFillOrderValue( long n ) {
            this.value = n;
        } 
    }
    public enum TIFFByteOrderValue {
    	LITTLEENDIAN(0x0),
    	BIGENDIAN(0x1);
    	public final long value;
        TIFFByteOrderValue( long n ) {
            this.value = n;
        }     	
    }
    /**
     * Codes run 1 to 6 in declaration order; NONE is 1, not 0.
     */
    public enum TIFFCompressionValue {
    	NONE(0x1),
    	PACKBITS(0x2),
    	LZW(0x3),
    	CCITT1D(0x4),
    	CCITTGROUP3(0x5),
    	CCITTGROUP4(0x6);
    	public final long value;
        TIFFCompressionValue( long n ) {
            this.value = n;
        }       	
    }
    /**
     * Codes 1 to 3 in declaration order; the TIFFColorSpace default RGB24BIT is 3.
     */
    public enum TIFFColorSpaceValue {
    	BLACKWHITE(0x1),
    	PALETTE8BIT(0x2),
    	RGB24BIT(0x3);
    	
    	public final long value;
        TIFFColorSpaceValue( long n ) {
            this.value = n;
        }        	
    }
    /**
     * Read by GraphicSizeMethod.setOption; codes 0 to 2 in declaration order.
     */
    public enum GraphicSizeMethodValue {
    	QUICKSIZING(0x0),
    	SMOOTHSIZING(0x1),
    	SMOOTHGRAYSCALESIZING(0x2);
    	public final long value;
        GraphicSizeMethodValue( long n ) {
            this.value = n;
        }         	
    }
    /**
     * Private because CropToContent takes a Boolean; the int literal -1 is widened to the long -1
     * by the constructor.
     */
    private enum CropToContentValue {
    	NOCROPPING(-1),
    	CROPTOCONTENT(0);
    	public final long value;
        CropToContentValue( long n ) {
            this.value = n;
        }        
    }
    /**
     * The only value enum here whose field and constructor use int rather than long, which changes
     * the DASetOption overload that ProcessOLEEmbeddingMode calls.
     */
    public enum ProcessOLEEmbeddingModeValue {
    	STANDARD(0x00),
    	ALL(0x01),
    	NONE(0x02);
    	
    	public final int value;
        ProcessOLEEmbeddingModeValue( int n ) {
            this.value = n;
        }       	
    }
    /**
     * IE5 to IE9 are bits 0x1 to 0x10; ALL is 0xFFFF, which covers those bits and more, so ORing
     * ALL with any other member still yields 0xFFFF.
     */
    public enum IECondCommentFlagValues {
        NONE(0x0),
        IE5(0x1),
        IE6(0x2),
        IE7(0x4),
        IE8(0x8),
        IE9(0x10),
        ALL(0xFFFF);

        public final long value;
        IECondCommentFlagValues( long n ) {
            this.value = n;
        }
    }
    /**
     * Read by BiDiReorderMethod.setOption; code 1 is not used by any member.
     */
    public enum BiDiReorderMethodValue {
        UNICODEOFF(0x0),
        UNICODELTOR(0x2),
        UNICODERTOL(0x3);

        public final long value;
        BiDiReorderMethodValue( long n ) {
            this.value = n;
        }
    }
    /**
     * Two codes, 0 and 1; the PDFReorderBiDi default STANDARDBIDI sends 0.
     */
    public enum PDFReorderBiDiValue {
        STANDARDBIDI(0x0),
        REORDEREDBIDI(0x1);

        public final long value;
        PDFReorderBiDiValue( long n ) {
            this.value = n;
        }
    }
    /**
     * Private because PerformExtendedFI takes a Boolean and maps it to one of these two codes.
     */
    private enum PerformExtendedFIValue {
        FINORMAL(0x0),	// turn off extended File.Inspector test
        FIEXTENDEDTEST(0x1);	// turn on extended File.Inspector test

        public final long value;
        PerformExtendedFIValue( long n ) {
            this.value = n;
        }
    }
    /**
     * Read by FallbackFormat.setOption, which sends the selected code as a long.
     */
    public enum FallbackFormatValue {
        TEXT(1170),
        NONE(1998);
        public final long value;
        FallbackFormatValue( long n ) {
            this.value = n;
        }
    }

    /**
     * The codes are not contiguous (20 to 23, then 28, 29, 33, 34), so they cannot be derived from
     * ordinal().
     */
    public enum HTMLFlavorValue {
    	GENERICHTML(20), // 0x14
    	HTML20(21), // 0x15
    	HTML30(22), // 0x16
    	HTML40(23), // 0x17
    	NS30(28), // 0x1C
    	NS40(29), // 0x1D
    	MS30(33), // 0x21
    	MS40(34); // 0x22
    	
    	public final long value;
        HTMLFlavorValue( long n ) {
            this.value = n;
        }    	
    }
    /**
     * Codes start at 1, so 0 is not a valid choice for ExtractEmbeddedFiles.
     */
    public enum ExtractEmbeddedFilesValue {
    	OFF(0x1),
    	CONVERT(0x2),
    	BINARY(0x3);
    	public final long value;
        ExtractEmbeddedFilesValue( long n ) {
            this.value = n;
        }           	
    }
    /**
     * Each constant is a fixed code sent as a long by OutputCharacterSet.setOption; the codes are
     * used as they stand, with no arithmetic on them anywhere in this enum.
     */
    public enum OutputCharacterSetValue {
        DOS437( 0x11B50100 ), // 297074944
    	DOS737( 0x12E10100 ), // 316735744
	    DOS850( 0x13520100 ), // 324141312
	    DOS852( 0x13540100 ), // 324272384
	    DOS855( 0x13570100 ), // 324468992
	    DOS857( 0x13590100 ), // 324600064
	    DOS860( 0x135C0100 ), // 324796672
	    DOS863( 0x135F0100 ), // 324993280
	    DOS865( 0x13610100 ), // 325124352
	    DOS866( 0x13620100 ), // 325189888
	    DOS869( 0x13650100 ), // 325386496
	    WINDOWS874( 0x136A0100 ), // 325714176
	    WINDOWS932( 0x13A40000 ), // 329515008
	    WINDOWS936( 0x13A80000 ), // 329777152
	    WINDOWS949( 0x13B50000 ), // 330629120
	    WINDOWS950( 0x13B60000 ), // 330694656
	    WINDOWS1250( 0x14E20100 ), // 350355712
	    WINDOWS1251( 0x14E30100 ), // 350421248
	    WINDOWS1252( 0x14E40100 ), // 350486784
	    WINDOWS1253( 0x14E50100 ), // 350552320
	    WINDOWS1254( 0x14E60100 ), // 350617856
	    WINDOWS1255( 0x14E70100 ), // 350683392
	    WINDOWS1256( 0x14E80100 ), // 350748928
	    WINDOWS1257( 0x14E90100 ), // 350814464
	    UNICODE( 0x14B00000 ), // 347078656
	    UTF8( 0xB000B ), // 720907
	    ISO8859_1( 0x80101 ), 
	    ISO8859_2( 0x80102 ),
	    ISO8859_3( 0x80103 ),
	    ISO8859_4( 0x80104 ),
	    ISO8859_5( 0x80105 ),
	    ISO8859_6( 0x80106 ),
	    ISO8859_7( 0x80107 ),
	    ISO8859_8( 0x80108 ),
	    ISO8859_9( 0x80109 );
    	public final long value;
        OutputCharacterSetValue( long n ) {
            this.value = n;
        }    
    }    
    /**
     * FROMTEMPLATE is declared last but has code 0, so ordinal and value differ.
     */
    public enum UnicodeByteOrderValue {
    	BIGENDIAN(0x1),
    	LITTLEENDIAN(0x2),
    	FROMTEMPLATE(0x0);
    	
    	public final long value;
        UnicodeByteOrderValue( long n ) {
            this.value = n;
        }         	
    }
    /**
     * Contains the output character set codes plus extra input-only entries (for example DOS861,
     * the EBCDIC and Mac sets). The shared names carry the same numbers as in
     * OutputCharacterSetValue, but the enums are separate types and cannot be swapped in setOption
     * casts.
     */
    public enum DefaultInputCharacterSetValue {
        SYSTEMDEFAULT( 0x0 ),
	    UNICODE( 0x14b00000 ),
	    BIGENDIANUNICODE( 0x14b00001 ),
	    LITTLEENDIANUNICODE( 0x14b00002 ),
	    UTF8( 0xb000b ),
	    UTF7( 0xb000c ),
	    ASCII( 0x10000100 ),
	    UNIXJAPANESE( 0x0F0C0000 ),
	    UNIXJAPANESEEUC( 0x0F0D0000 ),
	    UNIXCHINESETRAD1( 0x0F030000 ),
	    UNIXCHINESEEUCTRAD1( 0x0F070000 ),
	    UNIXCHINESETRAD2( 0x0F040000 ),
	    UNIXCHINESEEUCTRAD2( 0x0F080000 ),
	    UNIXKOREAN( 0x0F060000 ),
	    UNIXCHINESESIMPLE( 0x0F050000 ),
	    EBCDIC37( 0x40250100 ), 
	    EBCDIC273( 0x41110100 ), 
	    EBCDIC274( 0x41120100 ), 
	    EBCDIC277( 0x41150100 ), 
	    EBCDIC278( 0x41160100 ), 
	    EBCDIC280( 0x41180100 ), 
	    EBCDIC282( 0x411A0100 ), 
	    EBCDIC284( 0x411C0100 ), 
	    EBCDIC285( 0x411D0100 ), 
	    EBCDIC297( 0x41290100 ), 
	    EBCDIC500( 0x41F40100 ), 
	    EBCDIC1026( 0x44020100 ), 
	    DOS437( 0x11B50100 ),
    	DOS737( 0x12E10100 ),
	    DOS850( 0x13520100 ), 
	    DOS852( 0x13540100 ),
	    DOS855( 0x13570100 ),
	    DOS857( 0x13590100 ),
	    DOS860( 0x135C0100 ),
	    DOS861( 0x135D0100 ),
	    DOS863( 0x135F0100 ),
	    DOS865( 0x13610100 ),
	    DOS866( 0x13620100 ),
	    DOS869( 0x13650100 ),
	    WINDOWS874( 0x136A0100 ),
	    WINDOWS932( 0x13A40000 ),
	    WINDOWS936( 0x13A80000 ),
	    WINDOWS949( 0x13B50000 ),
	    WINDOWS950( 0x13B60000 ),
	    WINDOWS1250( 0x14E20100 ),
	    WINDOWS1251( 0x14E30100 ),
	    WINDOWS1252( 0x14E40100 ),
	    WINDOWS1253( 0x14E50100 ),
	    WINDOWS1254( 0x14E60100 ),
	    WINDOWS1255( 0x14E70100 ),
	    WINDOWS1256( 0x14E80100 ),
	    WINDOWS1257( 0x14E90100 ),
	    ISO8859_1( 0x80101 ), 
	    ISO8859_2( 0x80102 ),
	    ISO8859_3( 0x80103 ),
	    ISO8859_4( 0x80104 ),
	    ISO8859_5( 0x80105 ),
	    ISO8859_6( 0x80106 ),
	    ISO8859_7( 0x80107 ),
	    ISO8859_8( 0x80108 ),
	    ISO8859_9( 0x80109 ),
	    // int literals with the high bit set widen to negative longs
	    MACROMAN( 0x80000100 ),
	    MACCROATIAN( 0x80010100 ),
	    MACROMANIAN( 0x80020100 ),
	    MACTURKISH( 0x80030100 ),
	    MACICELANDIC( 0x80040100 ),
	    MACCYRILLIC( 0x80050100 ),
	    MACGREEK( 0x80060100 ),
	    MACCE( 0x80070100 ),
	    MACHEBREW( 0x80090100 ),
	    MACARABIC( 0x800A0100 ),
	    MACJAPANESE( 0x800B0000 ),
	    HPROMAN8( 0x201A0100 ),
	    BIDIOLDCODE( 0xC0101 ),
	    BIDIPC8( 0xC0102 ),
	    BIDIE0( 0xC0103 ),
	    RUSSIANKOI8( 0xA0101 ),
	    JAPANESEX0201( 0xA0102 );

        public final long value;
        DefaultInputCharacterSetValue( long n ) {
            this.value = n;
        }         	
    }
    
}
