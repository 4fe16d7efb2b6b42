/*
 * Runs each job a caller does with an exporter and checks the text record the export writes, with
 * lines such as export, source, option, hilite, member and content. Most tests build an exporter
 * with the TestFiles helpers, set options, annotations or callbacks, run export, then match single
 * lines or whole records. The JUnit temporary directory holds every source, template and output.
 * Some tests need a set order of calls: non-sequential access must be on before the ranged archive
 * calls.
 */
package com.oracle.outsidein;

import static com.oracle.outsidein.TestFiles.export;
import static com.oracle.outsidein.TestFiles.exporter;
import static com.oracle.outsidein.TestFiles.read;
import static com.oracle.outsidein.TestFiles.text;
import static com.oracle.outsidein.TestFiles.withoutGlobals;
import static com.oracle.outsidein.TestFiles.zip;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.outsidein.annotations.HighlightAreaAnnotation;
import com.oracle.outsidein.annotations.HighlightTextAnnotation;
import com.oracle.outsidein.annotations.StampAnnotation;
import com.oracle.outsidein.options.PageRange;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test for each job a caller does through {@link OutsideIn#newLocalExporter()}.
 */
class ExportJobsTest
{
	/**
	 * JUnit gives each test a fresh directory, so names such as out.txt can repeat across tests.
	 */
	@TempDir
	Path dir;

	@Test
	void createExporterReusesClosedExportersLink() throws Exception
	{
		File out = dir.resolve("first.out").toFile();
		Exporter first = exporter(text(dir, "a.txt", "a"), out);
		first.setTimeZoneOffset(4242);
		assertTrue(export(first, out).contains("option global 338691 4242\n"));

		File out2 = dir.resolve("second.out").toFile();
		// The second exporter never sets an offset, yet its record still carries 4242, so the
		// offset set on the first exporter outlives it; exportTimeout shows that this does not
		// happen after a failed export.
		assertTrue(export(exporter(text(dir, "b.txt", "b"), out2), out2).contains("option global 338691 4242\n"));
	}

	@Test
	void exportFileToFile() throws Exception
	{
		File src = text(dir, "in.txt", "Hello");
		File out = dir.resolve("out.txt").toFile();
		// A text source yields one record: the export line, a source line with the path, then
		// content and the bytes unchanged.
		assertEquals("export 1170\nsource " + src.getPath() + " 1170\ncontent\nHello",
				withoutGlobals(export(exporter(src, out), out)));
	}

	@Test
	void exportThroughChannels() throws Exception
	{
		// One destination channel takes both exports, so its content is the two records back to
		// back.
		TestFiles.MemoryChannel dst = new TestFiles.MemoryChannel("", 0);
		Exporter e = OutsideIn.newLocalExporter();
		e.setSourceFile(new TestFiles.MemoryChannel("named", 0), "mem.txt");
		e.setDestinationFile(dst);
		e.setDestinationFormat(FileFormat.TEXT);
		e.export();
		// The source is replaced on the same exporter with no new destination; a source with no
		// name shows as "-" on its source line.
		e.setSourceFile(new TestFiles.MemoryChannel("anonymous", 0));
		e.export();
		e.close();
		assertEquals("export 1170\nsource mem.txt 1170\ncontent\nnamed" + "export 1170\nsource - 1170\ncontent\nanonymous",
				withoutGlobals(dst.content()));
	}

	@Test
	void exportSeveralSourcesIntoOneDestination() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		Exporter e = exporter(text(dir, "a.txt", "first"), out);
		e.addSourceFile(text(dir, "b.txt", "second"));
		e.setShowHiddenText(true);
		// The lookahead split keeps each "export 1170" line at the start of its own piece, so two
		// pieces mean two records.
		String[] records = withoutGlobals(export(e, out)).split("(?=export 1170\n)");
		assertEquals(2, records.length);
		assertTrue(records[0].endsWith("a.txt 1170\ncontent\nfirst"));
		// The hidden-text option, set after the second source was added, appears as a document
		// option in the second record.
		assertEquals("export 1170\nsource " + dir.resolve("b.txt") + " 1170\noption document 79 true\ncontent\nsecond",
				records[1]);
	}

	@Test
	void identifyTheFormat() throws Exception
	{
		Exporter e = OutsideIn.newLocalExporter();
		e.setSourceFile(zip(dir, "a.zip", "a.txt", "a"));
		assertEquals(FileFormat.ZIP, e.getFileId(Document.FileIdInfoFlagValue.NORMAL));
		e.setSourceFile(zip(dir, "b.zip", "b.txt", "b"));
		// Forcing TEXT changes only the NORMAL answer; RAWFI still reports ZIP from the bytes.
		e.setSourceFormat(FileFormat.TEXT);
		assertEquals(FileFormat.TEXT, e.getFileId(Document.FileIdInfoFlagValue.NORMAL));
		assertEquals(FileFormat.ZIP, e.getFileId(Document.FileIdInfoFlagValue.RAWFI));
		e.close();
	}

	@Test
	void listAnArchive() throws Exception
	{
		Exporter e = OutsideIn.newLocalExporter();
		e.setSourceFile(zip(dir, "a.zip", "a.txt", "one", "dir/b.txt", "two two"));
		// Node indexes start at 0: index 1 is the second entry, and its size 7 is the length of
		// "two two".
		assertEquals(2, e.getArchiveNodeCount());
		ArchiveNode node = e.getArchiveNode(1);
		assertEquals(1, node.getIndex());
		assertEquals("dir/b.txt", node.getName());
		assertEquals(7, node.getSize());
		assertFalse(node.isDirectory());
		// A new source replaces the node list, so the count becomes the one entry of b.zip.
		e.setSourceFile(zip(dir, "b.zip", "c.txt", "three"));
		assertEquals(1, e.getArchiveNodeCount());
		assertEquals("c.txt", e.getArchiveNode(0).getName());
		e.close();

		Exporter plain = OutsideIn.newLocalExporter();
		plain.setSourceFile(text(dir, "a.txt", "a"));
		// A source that is not an archive reports 0 nodes rather than an error.
		assertEquals(0, plain.getArchiveNodeCount());
		plain.close();
	}

	@Test
	void saveArchiveNodes() throws Exception
	{
		File whole = dir.resolve("whole").toFile();
		File part = dir.resolve("part").toFile();
		Exporter e = OutsideIn.newLocalExporter();
		e.setSourceFile(zip(dir, "a.zip", "a.txt", "one", "b.txt", "abcdef"));
		e.saveArchiveNode(0, whole);
		// The ranged save is refused until this flag is on, so this call must come first.
		e.setOpenForNonSequentialAccess(true);
		// The range takes the start and leaves out the end: bytes 1 to 4 of "abcdef" give "bcd".
		e.saveArchiveNode(1, 1, 4, part);
		e.close();
		assertEquals("one", read(whole));
		assertEquals("bcd", read(part));
	}

	@Test
	void exportAnArchiveNode() throws Exception
	{
		File out = dir.resolve("node.out").toFile();
		File part = dir.resolve("part.out").toFile();
		Exporter e = OutsideIn.newLocalExporter();
		e.setSourceFile(zip(dir, "a.zip", "a.txt", "one", "b.txt", "abcdef"));
		// The node exporter is given its own destination and format; its source line shows the
		// entry name.
		Exporter node = e.newArchiveNodeExporter(1);
		node.setDestinationFile(out);
		node.setDestinationFormat(FileFormat.TEXT);
		assertEquals("export 1170\nsource b.txt 1170\ncontent\nabcdef", withoutGlobals(export(node, out)));

		e.setOpenForNonSequentialAccess(true);
		// Offset 2 with 0 as the last argument exports from "c" to the end of the entry, giving
		// "cdef".
		Exporter ranged = e.newArchiveNodeExporter(1, 2, 0);
		ranged.setDestinationFile(part);
		ranged.setDestinationFormat(FileFormat.TEXT);
		assertTrue(export(ranged, part).endsWith("content\ncdef"));
		e.close();
	}

	@Test
	void exportAnEmbeddedObject() throws Exception
	{
		File out = dir.resolve("obj.out").toFile();
		Exporter e = OutsideIn.newLocalExporter();
		e.setSourceFile(zip(dir, "a.zip", "a.txt", "one", "pic.gif", "GIF89a"));
		// Only the sub-object exporter carries object info, and the parent answers null. The
		// content "GIF8" is the first four bytes of "GIF89a", and the source line's format number
		// differs from the 1170 of text sources.
		Exporter obj = e.newSubObjectExporter(Document.SubObjectTypeValue.EMBEDDEDOBJECT, 1, -1, 4, 0);
		assertEquals("pic.gif", obj.getObjectInfo().getName());
		assertEquals(FileFormat.GIF, obj.getObjectInfo().getFormatId());
		assertNull(e.getObjectInfo());
		obj.setDestinationFile(out);
		obj.setDestinationFormat(FileFormat.TEXT);
		assertEquals("export 1170\nsource pic.gif 1503\ncontent\nGIF8", withoutGlobals(export(obj, out)));
		e.close();
	}

	@Test
	void exportASubDocument() throws Exception
	{
		File out = dir.resolve("sub.out").toFile();
		Exporter e = OutsideIn.newLocalExporter();
		e.setSourceFile(zip(dir, "mail.zip", "body.txt", "body", "att.txt", "attachment"));
		// Attachment index 1 picks the second entry, att.txt.
		Exporter sub = e.newSubDocumentExporter(1, Document.SubDocumentIdentifierTypeValue.EMAILATTACHMENTINDEX);
		sub.setDestinationFile(out);
		sub.setDestinationFormat(FileFormat.TEXT);
		assertEquals("export 1170\nsource att.txt 1170\ncontent\nattachment", withoutGlobals(export(sub, out)));
		e.close();
	}

	@Test
	void optionsOfEachScopeReachTheEngine() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		Exporter e = exporter(text(dir, "a.txt", "a"), out);
		e.setTimeZoneOffset(60);
		e.setExtractXMPMetadata(true);
		e.setShowHiddenText(true);
		e.setPageRange(new PageRange(2, 5));
		List<String> passwords = new ArrayList<String>();
		passwords.add("secret");
		passwords.add("other");
		e.setPasswordsList(passwords);
		e.setLotusNotesId("user.id");
		assertEquals(60, e.getTimeZoneOffset());
		String record = export(e, out);
		// Each line must be present with its newline; the passwords line keeps insertion order,
		// one strings field per entry.
		for (String line : new String[] { "option global 338691 60", "option document 127 true", "option document 79 true",
				"option document 337788 3", "option global 268697602 strings: \"secret\" strings: \"other\"",
				"option global 268697601 user.id" }) {
			assertTrue(record.contains(line + "\n"), line);
		}
	}

	@Test
	void highlightsAndStamps() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		File image = text(dir, "seal.png", "image");
		Exporter e = exporter(text(dir, "a.txt", "some text"), out);
		Map<String, String> props = new TreeMap<String, String>();
		props.put("author", "me");
		ColorInfo red = new ColorInfo((byte) 255, (byte) 0, (byte) 0);
		// The default ColorInfo shows as textColor -1 and red (255, 0, 0) as fillColor 255 in the
		// hilite line below.
		e.addTextHighlight(new HighlightTextAnnotation(1, 4, red, new ColorInfo()), "note", props);
		e.addAreaHighlight(new HighlightAreaAnnotation(1, 10, 20, 30, 40, red));
		e.addStampAnnotation(new StampAnnotation("seal", 2, 1, 2, 3, 4), "stamped");
		e.addStampImageFile(Map.of("seal", image));
		e.addStampImageURL(Map.of("logo", URI.create("http://localhost/logo.png")));
		// The JSON string reaches the record unchanged on a hilitejson line.
		e.applyHighlights("{\"hilites\":[]}");
		// A stamp image file that does not exist is refused when it is added, and the images added
		// before it still reach the record.
		assertThrows(OutsideInException.class, () -> e.addStampImageFile(Map.of("gone", new File(dir.toFile(), "no.png"))));
		String record = export(e, out);
		for (String line : new String[] { "stampimage seal " + image.getPath(), "stampimage logo http://localhost/logo.png",
				"hilite type: TEXT text { startPos: 1 endPos: 4 fillColor: 255 textColor: -1 } commentText: \"note\""
						+ " properties { name: \"author\" value: \"me\" }",
				"hilite type: AREA area { page: 1 left: 10 top: 20 right: 30 bottom: 40 fillColor: 255 }",
				"hilite type: STAMP stamp { stampName: \"seal\" page: 2 left: 1 top: 2 right: 3 bottom: 4 }"
						+ " commentText: \"stamped\"",
				"hilitejson {\"hilites\":[]}" }) {
			assertTrue(record.contains(line + "\n"), line);
		}
	}

	@Test
	void callbacksGetArchiveMembersAndTemplate() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		File member = dir.resolve("member.out").toFile();
		List<String> calls = new ArrayList<String>();
		Callback cb = new Callback() {
			@Override
			public CreateNewFileResponse createNewFile(FileFormat type, FileFormat raw, AssociationValue assoc, String name)
			{
				calls.add("create " + type + " " + assoc + " " + name);
				return new CreateNewFileResponse(member, "url:" + name);
			}

			@Override
			public void newFileInfo(FileFormat type, FileFormat raw, AssociationValue assoc, String url, String params)
			{
				calls.add("info " + raw + " " + assoc + " " + url);
			}

			@Override
			public OpenFileResponse openFile(FileTypeValue type, String name) throws IOException
			{
				calls.add("open " + type);
				// The template is read through this channel, so the record reports 12 bytes, the
				// length of "twelve bytes", not the one byte of the file on disk.
				return new OpenFileResponse(new TestFiles.MemoryChannel("twelve bytes", 0));
			}
		};
		Exporter e = exporter(zip(dir, "a.zip", "a.txt", "one"), out);
		e.setCallbackHandler(cb);
		e.setExportTemplate(text(dir, "template.xml", "x"));
		String record = export(e, out);
		// The template is opened first, then the member is created, then its info arrives with the
		// URL that createNewFile returned.
		assertEquals("[open TEMPLATE, create TEXT CHILD a.txt, info TEXT CHILD url:a.txt]", calls.toString());
		assertTrue(record.contains("template " + dir.resolve("template.xml") + " 12 bytes\nmember a.txt url:a.txt\n"));
		// The member's own record goes to the file named in the response, not to out.
		assertEquals("export 1170\nsource a.txt 1170\ncontent\none", read(member));
	}

	@Test
	void exportTemplateAndKeyValuePairs() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		File template = text(dir, "template.xml", "<t/>");
		Exporter e = exporter(text(dir, "a.txt", "a"), out);
		e.setExportTemplate(template);
		e.addKeyValuePairs(Map.of("b", "2"));
		e.addKeyValuePairs(Map.of("a", "1"));
		// Key-value pairs come out sorted by key, a before b, though b was added first; 4 bytes is
		// the length of "<t/>".
		assertTrue(export(e, out).contains("option export 3 " + template.getPath() + "\nkeyvalue a=1\nkeyvalue b=2\n"
				+ "template " + template.getPath() + " 4 bytes\ncontent\n"));
	}

	@Test
	void exportTimeout() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		Exporter slow = OutsideIn.newLocalExporter();
		slow.setSourceFile(new TestFiles.MemoryChannel("x".repeat(100000), 20));
		slow.setDestinationFile(out);
		slow.setDestinationFormat(FileFormat.TEXT);
		slow.setTimeZoneOffset(1515);
		slow.setExportTimeout(50);
		// A 100,000-byte source with a 50 ms limit makes export throw with this exact message.
		OutsideInException x = assertThrows(OutsideInException.class, slow::export);
		assertEquals("The transform exceeded the export timeout and was interrupted", x.getMessage());
		slow.close();

		String record = export(exporter(text(dir, "a.txt", "after"), out), out);
		assertTrue(record.endsWith("content\nafter"));
		// A new exporter after the failed one does not carry its 1515 offset.
		assertFalse(record.contains("338691 1515"));
	}

	@Test
	void exportStatus() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		Exporter e = exporter(text(dir, "a.txt", "page one\fpage two\fpage three"), out);
		// Status stays null until an export has run.
		assertNull(e.getExportStatus());
		e.export();
		ExportStatus status = e.getExportStatus();
		e.close();
		assertEquals(EnumSet.noneOf(ExportStatus.ExportStatusFlags.class), status.getStatusFlags());
		// Two form feeds split the text into three pages; a plain source reports -1 sub-documents
		// passed.
		assertEquals(3, status.getPageCount());
		assertEquals(-1, status.getSubDocsPassed());

		Exporter archive = exporter(zip(dir, "a.zip", "a.txt", "a"), out);
		archive.export();
		assertEquals(0, archive.getExportStatus().getPageCount());
		assertEquals(0, archive.getExportStatus().getSubDocsFailed());
		archive.close();
	}

	@Test
	void colorsAsTransparencyAndInHighlights() throws Exception
	{
		File out = dir.resolve("out.txt").toFile();
		Exporter e = exporter(text(dir, "a.txt", "a"), out);
		// Colour bytes pack red lowest and blue highest: (0x81, 0xFF, 0x90) becomes 0x90FF81, and
		// the fill colour (1, 2, 3) becomes 0x030201.
		e.setTransparencyColor(new ColorInfo((byte) 0x81, (byte) 0xFF, (byte) 0x90));
		e.addTextHighlight(new HighlightTextAnnotation(0, 1, new ColorInfo((byte) 1, (byte) 2, (byte) 3), new ColorInfo()));
		String record = export(e, out);
		assertTrue(record.contains("option document 103 " + 0x90FF81 + "\n"));
		assertTrue(record.contains("fillColor: " + 0x030201 + " textColor: -1 "));
	}
}
