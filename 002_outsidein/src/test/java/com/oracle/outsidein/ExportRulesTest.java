/*
 * Checks the rules the export jobs rest on: option bounds and defaults, refused sources,
 * destinations and archive calls, the exact lines each structured option sends, and how a failed
 * archive member is counted. Most tests run one export and search the record for "option document"
 * lines through the two helpers, so each expected string pins both the option number and its
 * value.
 */
package com.oracle.outsidein;

import static com.oracle.outsidein.TestFiles.export;
import static com.oracle.outsidein.TestFiles.exporter;
import static com.oracle.outsidein.TestFiles.text;
import static com.oracle.outsidein.TestFiles.zip;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.outsidein.options.FontAliases;
import com.oracle.outsidein.options.FontInfo;
import com.oracle.outsidein.options.FontList;
import com.oracle.outsidein.options.GridWrapInfo;
import com.oracle.outsidein.options.MailHeaders;
import com.oracle.outsidein.options.Margins;
import com.oracle.outsidein.options.Options;
import com.oracle.outsidein.options.PageInfo;
import com.oracle.outsidein.options.PageRange;
import com.oracle.outsidein.options.Watermark;
import com.oracle.outsidein.options.XMLReference;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules, branches and error paths the export jobs rest on.
 */
class ExportRulesTest
{
	@TempDir
	Path dir;

	/**
	 * Matching the full line with its newline keeps a value that is only a prefix of the sent one
	 * from passing.
	 */
	private static void assertSent(String record, String... lines)
	{
		for (String line : lines)
			assertTrue(record.contains("option document " + line + "\n"), line);
	}

	/**
	 * The trailing space keeps an id such as 62 from matching a longer id that starts with the
	 * same digits.
	 */
	private static void assertNotSent(String record, String... ids)
	{
		for (String id : ids)
			assertFalse(record.contains("option document " + id + " "), id);
	}

	@Test
	void optionGettersDefaultsAndChecks() throws Exception
	{
		Exporter e = OutsideIn.newLocalExporter();
		assertEquals(Options.JPEGQuality.getDefault(), e.getJPEGQuality());
		assertSame(Options.DefaultPageSize.getDefault(), e.getDefaultPageSize());
		e.setJPEGQuality(50);
		// Values 0 and 101 are refused with a message naming the option, and a refused set leaves
		// the earlier 50 in place.
		assertEquals("JPEGQuality Option value out of bounds",
				assertThrows(OutsideInException.class, () -> e.setJPEGQuality(0)).getMessage());
		assertThrows(OutsideInException.class, () -> e.setJPEGQuality(101));
		assertEquals(50, e.getJPEGQuality());
		assertThrows(OutsideInException.class, () -> e.setPageScalePercent(0));
		assertEquals("PageScalePercent Option value out of bounds",
				assertThrows(OutsideInException.class, () -> e.setPageScalePercent(101)).getMessage());
		// Both refused values leave the default of 100.
		assertEquals(100, e.getPageScalePercent());

		File missing = dir.resolve("missing").toFile();
		File plain = text(dir, "plain.txt", "x");
		// The message gives the canonical path and tells a missing path from a plain file; after
		// both refusals the getter still returns null.
		assertEquals("Font directory " + missing.getCanonicalPath() + " does not exist",
				assertThrows(OutsideInException.class, () -> e.setFontDirectories(List.of(missing))).getMessage());
		assertEquals("Font directory " + plain.getCanonicalPath() + " is not a valid directory",
				assertThrows(OutsideInException.class, () -> e.setFontDirectories(List.of(plain))).getMessage());
		assertNull(e.getFontDirectories());
		e.close();
	}

	@Test
	void sourcesAndDestinationsRefused() throws Exception
	{
		Exporter e = OutsideIn.newLocalExporter();
		assertEquals("No source file is open for operations", assertThrows(OutsideInException.class,
				() -> e.getFileId(Document.FileIdInfoFlagValue.NORMAL)).getMessage());
		assertEquals("Source file does not exist", assertThrows(OutsideInException.class,
				() -> e.setSourceFile(dir.resolve("missing.txt").toFile())).getMessage());
		assertEquals("Source SeekableByteChannel6 object cannot be null", assertThrows(OutsideInException.class,
				() -> e.setSourceFile((SeekableByteChannel6) null)).getMessage());
		// The parent directory of the destination must already exist and is named in the message.
		assertEquals("Destination directory " + dir.resolve("none") + " does not exist", assertThrows(
				OutsideInException.class, () -> e.setDestinationFile(dir.resolve("none/out.txt").toFile())).getMessage());
		e.close();
	}

	@Test
	void specialOptionsAsSent() throws Exception
	{
		File out = dir.resolve("a.out").toFile();
		File fonts1 = Files.createDirectory(dir.resolve("fonts1")).toFile();
		File fonts2 = Files.createDirectory(dir.resolve("fonts2")).toFile();
		File image = text(dir, "mark.png", "png");
		Exporter e = exporter(text(dir, "a.txt", "a"), out);
		// Compression and multi-page go out together in the one structured line that starts with
		// 84.
		e.setTIFFCompression(Options.TIFFCompressionValue.LZW);
		e.setTIFFMultiPage(true);
		e.setDefaultPageSize(new PageInfo(PageInfo.PageSizeUnitsValue.POINTS, 792, 612));
		e.setDefaultPageMargins(new Margins(1, 2, 3, 4));
		// Bold plus underline is sent as wAttr 5.
		e.setDefaultRenderFont(new FontInfo("Serif", 12,
				EnumSet.of(FontInfo.FontAttributeValues.BOLD, FontInfo.FontAttributeValues.UNDERLINE)));
		e.setFontAliasList(new FontAliases(true, Map.of("Arial", "Helvetica")));
		e.setFontFilter(new FontList(true, new String[] { "Wingdings" }));
		// The directories are sent as one line of canonical paths joined by the platform path
		// separator.
		e.setFontDirectories(List.of(fonts1, fonts2));
		// The watermark is sent one field per line: opacity 50, image path, PERCENT as 2, percent
		// 80, offsets 5 and 6.
		e.setWatermark(new Watermark(image, 50, Watermark.ScaleModeValue.PERCENT, 80, 5, 6));
		// Visible and hidden headers use separate ids; custom headers carry name and label,
		// built-in ones only a header id.
		e.setEmailHeaders(new MailHeaders(MailHeaders.BaselineValue.ALL)
				.addVisibleHeader(MailHeaders.MailTypeValue.EMAIL, MailHeaders.MailHeaderValue.SUBJECT)
				.addHiddenHeader(MailHeaders.MailTypeValue.EMAIL, MailHeaders.MailHeaderValue.BCC)
				.addVisibleHeader(MailHeaders.MailTypeValue.EMAIL, "X-Tag", "Tag")
				.addHiddenHeader(MailHeaders.MailTypeValue.CONTACT, "X-Hide"));
		// A range sends mode 3 with start 2 and stop 5 on their own lines.
		e.setPageRange(new PageRange(2, 5));
		e.setGridWrap(new GridWrapInfo(false, 10, 20, GridWrapInfo.AdvanceModeValue.ACROSS));
		e.setPageFitMode(Options.PageFitModeValue.FITTOWIDTH);
		e.setRenderGridlines(false);
		e.setRenderHeadings(false);
		// With this and strict file both set, 273264 carries 3; the second exporter sets strict
		// alone and gets 2.
		e.setISODateTimes(true);
		e.setStrictFile(true);
		e.setXMLDefinitionReference(new XMLReference(XMLReference.ReferenceMethodValue.DTD, "doc.dtd"));
		e.setEmbedFonts(Options.EmbedFontsValue.ALL);
		assertSent(export(e, out),
				"84 dwColorSpace: 3 dwCompression: 3 dwByteOrder: 0 dwTIFFFlags: 1 dwFillOrder: 1",
				"87539 fHeight: 792.0 fWidth: 612.0 wUnits: 1",
				"337782 dwTop: 1 dwBottom: 2 dwLeft: 3 dwRight: 4",
				"337783 szFace: \"Serif\" wHeight: 12 wAttr: 5 wType: 0",
				"337797 includeDefaults: false fontAliasPairs { original: \"Arial\" alias: \"Helvetica\" }",
				"337799 bExclude: true fontNameList: \"Wingdings\"",
				"87540 " + fonts1.getCanonicalPath() + File.pathSeparator + fonts2.getCanonicalPath(),
				"113 50", "121 " + image.getCanonicalPath(), "115 2", "116 80", "119 5", "120 6",
				"337892 1",
				"337893 dwHeaderID: 4 dwSubtypeID: 0 wsMimeHeaderLabel: \"\" wsMimeHeaderName: \"\"",
				"337894 dwHeaderID: 3 dwSubtypeID: 0 wsMimeHeaderLabel: \"\" wsMimeHeaderName: \"\"",
				"337893 dwHeaderID: 0 dwSubtypeID: 0 wsMimeHeaderLabel: \"Tag\" wsMimeHeaderName: \"X-Tag\"",
				"337894 dwHeaderID: 1 dwSubtypeID: 1 wsMimeHeaderLabel: \"\" wsMimeHeaderName: \"X-Hide\"",
				"337788 3", "337789 2", "337790 5",
				"55 10", "56 20", "57 1", "58 0",
				"338287 2", "338188 2", "338282 false", "338182 false", "338283 false", "338183 false",
				"273264 3",
				"61 1", "91 1", "62 doc.dtd", "92 doc.dtd",
				"87542 true", "87548 1");

		File out2 = dir.resolve("b.out").toFile();
		Exporter other = exporter(text(dir, "b.txt", "b"), out2);
		// All pages sends mode 1 with no start or stop; the empty watermark sends opacity 0 with
		// no image; a NONE reference sends 0 and drops "unused.dtd"; no embedding sends false with
		// no mode line.
		other.setPageRange(new PageRange());
		other.setWatermark(new Watermark());
		other.setStrictFile(true);
		other.setXMLDefinitionReference(new XMLReference(XMLReference.ReferenceMethodValue.NONE, "unused.dtd"));
		other.setEmbedFonts(Options.EmbedFontsValue.NONE);
		String record = export(other, out2);
		assertSent(record, "337788 1", "113 0", "273264 2", "61 0", "91 0", "87542 false");
		assertNotSent(record, "337789", "121", "62", "92", "87548");
	}

	@Test
	void enableAllSubObjectsSendsEnableAll() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		Exporter e = exporter(text(dir, "a.txt", "a"), out);
		e.setEnableAllSubObjects(true);
		assertSent(export(e, out), "338785 0");
	}

	@Test
	void optionsSetBeforeTheSourceCarryToIt() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		Exporter e = OutsideIn.newLocalExporter();
		e.setExtractXMPMetadata(true);
		// The option set before any source still reaches the record once the source is set.
		e.setSourceFile(text(dir, "a.txt", "a"));
		e.setDestinationFile(out);
		e.setDestinationFormat(FileFormat.TEXT);
		assertSent(export(e, out), "127 true");
	}

	@Test
	void subExporterDoesNotCarryParentsDestination() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		Exporter e = exporter(zip(dir, "a.zip", "a.txt", "a"), out);
		Exporter node = e.newArchiveNodeExporter(0);
		node.setDestinationFormat(FileFormat.TEXT);
		// The node exporter has a format but no destination, so export fails and the parent's out
		// file is never created.
		assertThrows(OutsideInException.class, node::export);
		node.close();
		e.close();
		assertFalse(out.exists());
	}

	@Test
	void archiveCallsRefused() throws Exception
	{
		File saved = dir.resolve("saved").toFile();
		Exporter e = OutsideIn.newLocalExporter();
		e.setSourceFile(zip(dir, "a.zip", "a.txt", "a"));
		// The two messages differ only in the case of "Nonsequential", and each is matched
		// exactly.
		assertEquals("Error : Opening for nonsequential access is not set", assertThrows(OutsideInException.class,
				() -> e.saveArchiveNode(0, 0, 1, saved)).getMessage());
		assertEquals("Error : Opening for Nonsequential access is not set", assertThrows(OutsideInException.class,
				() -> e.newArchiveNodeExporter(0, 0, 1)).getMessage());
		// Index 1 is past the one entry of this archive; no refused call creates the saved file.
		assertThrows(OutsideInException.class, () -> e.saveArchiveNode(1, saved));
		e.setSourceFile(text(dir, "a.txt", "a"));
		assertThrows(OutsideInException.class, () -> e.newArchiveNodeExporter(0));
		e.close();
		assertFalse(saved.exists());
	}

	@Test
	void failedArchiveMemberIsCounted() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		Exporter e = exporter(zip(dir, "a.zip", "good.txt", "g", "bad.txt", "b"), out);
		e.setCallbackHandler(new Callback() {
			@Override
			public CreateNewFileResponse createNewFile(FileFormat type, FileFormat raw, AssociationValue assoc, String name)
			{
				// Sending bad.txt into a directory that does not exist makes that member fail
				// while good.txt passes.
				File parent = "bad.txt".equals(name) ? dir.resolve("missing").toFile() : dir.toFile();
				return new CreateNewFileResponse(new File(parent, name + ".out"), name);
			}
		});
		e.export();
		ExportStatus status = e.getExportStatus();
		e.close();
		assertEquals(EnumSet.of(ExportStatus.ExportStatusFlags.SUBDOCFAILED), status.getStatusFlags());
		assertEquals(1, status.getSubDocsFailed());
		assertEquals(1, status.getSubDocsPassed());
		// One failure sets SUBDOCFAILED with one passed and one failed, and the record puts
		// "failed" where the URL would go.
		assertTrue(TestFiles.read(out).contains("member good.txt good.txt\nmember bad.txt failed\n"));
	}
}
