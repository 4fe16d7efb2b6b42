// Stand-in for the export engine and its link process (see README): it converts nothing. An
// export writes a record of what the engine was asked, followed by the document's own bytes.
package net.bitform.oilink;

import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * One link to the engine, in process: documents and exports are held by {@link OIHandle}s.
 */
public class OILink {

	private static final int TEXT = 1170;
	private static final int GIF = 1503;
	private static final int JPEG = 1535;
	private static final int PNG = 1574;
	private static final int ZIP = 1800;
	private static final int NONE = 1998;
	private static final int TEMPLATE_OPTION = 3;
	private static final int CHUNK = 8192;

	/**
	 * The format ids of a document.
	 */
	public static class FileId {
		/** identified from the document's first bytes */
		public int rawId;
		/** the format the caller set, or rawId */
		public int normalId;
	}

	/** Where a document's bytes come from. */
	private static class Source {
		final File m_file;
		final BasicIO m_io;
		final byte[] m_bytes;
		final String m_name;
		final int m_format;

		Source(File file, BasicIO io, byte[] bytes, String name, int format) {
			m_file = file;
			m_io = io;
			m_bytes = bytes;
			m_name = name;
			m_format = format & 0xFFFF;
		}

		Source(File file, int format) {
			this(file, null, null, file.getPath(), format);
		}

		Source(BasicIO io, int format) {
			this(null, io, null, null == io.getName() ? "-" : io.getName(), format);
		}

		/** Reads the whole document, 8 KB at a time, checking the deadline. */
		byte[] read() throws IOException {
			if (null != m_bytes)
				return m_bytes;
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[CHUNK];
			try (InputStream in = null == m_file ? null : new FileInputStream(m_file)) {
				if (null != m_io)
					m_io.seek(0);
				int n;
				while ((n = null != in ? in.read(buf) : m_io.read(buf, 0, CHUNK)) >= 0) {
					OILinkMonitor.checkDeadline();
					out.write(buf, 0, n);
				}
			}
			return out.toByteArray();
		}

		int normal(int raw) {
			return 0 != m_format ? m_format : raw;
		}
	}

	/** One member of a ZIP document. */
	private static class Entry {
		String m_name;
		long m_time;
		boolean m_bDirectory;
		byte[] m_data;
	}

	/** What a handle stands for: its options are kept as lines. */
	private static class Node {
		final Set<String> m_options = new LinkedHashSet<String>();
	}

	private static class Doc extends Node {
		final Source m_src;
		final boolean m_bObject;
		List<OILinkMessages.HiliteStampImage> m_stampImages = new ArrayList<OILinkMessages.HiliteStampImage>();

		Doc(Source src, boolean object) {
			m_src = src;
			m_bObject = object;
		}
	}

	private static class Export extends Node {
		final Doc m_doc;
		final int m_format;
		final File m_file;
		final BasicIO m_io;
		final OILinkCallback m_callback;
		Source m_src;
		boolean m_bStarted = false;
		File m_template = null;
		List<OILinkMessages.Hilite> m_hilites = new ArrayList<OILinkMessages.Hilite>();
		final List<String> m_json = new ArrayList<String>();
		final Map<String, String> m_keyValues = new TreeMap<String, String>();

		Export(Doc doc, int format, File file, BasicIO io, OILinkCallback callback) {
			m_doc = doc;
			m_src = doc.m_src;
			m_format = format;
			m_file = file;
			m_io = io;
			m_callback = callback;
		}
	}

	private final Map<OIHandle, Node> m_handles = new HashMap<OIHandle, Node>();
	private final Node m_global = new Node();
	private final List<File> m_ioFiles = new ArrayList<File>();
	private boolean m_bAlive = true;

	/**
	 * Tells whether links can be started; the engine is in process, so they always can.
	 */
	public static OILinkStatus init() {
		return new OILinkStatus(true, null);
	}

	/**
	 * Starts a link.
	 */
	public OILink() throws IOException {
	}

	/**
	 * @return false once the link has ended
	 */
	public boolean isAlive() {
		return m_bAlive;
	}

	/**
	 * Ends the link and drops every handle.
	 */
	public void endProcess() {
		m_bAlive = false;
		m_handles.clear();
	}

	private Node node(OIHandle h) throws OILinkErrorCode {
		Node n = m_handles.get(h);
		if (null == n)
			throw new OILinkErrorCode("Invalid handle");
		return n;
	}

	private Doc doc(OIHandle h) throws OILinkErrorCode {
		Node n = node(h);
		if (!(n instanceof Doc))
			throw new OILinkErrorCode("Not a document handle");
		return (Doc) n;
	}

	private Export export(OIHandle h) throws OILinkErrorCode {
		Node n = node(h);
		if (!(n instanceof Export))
			throw new OILinkErrorCode("Not an export handle");
		return (Export) n;
	}

	private OIHandle open(Node n) {
		OIHandle h = new OIHandle();
		m_handles.put(h, n);
		return h;
	}

	private void option(OIHandle h, int id, String value) throws OILinkErrorCode {
		(null == h ? m_global : node(h)).m_options.add(id + " " + value);
	}

	/** Sets an option on a handle, or on the link for a null handle. */
	public void DASetOption(OIHandle h, int id, long value) throws IOException {
		option(h, id, String.valueOf(value));
	}

	/** Sets an option on a handle, or on the link for a null handle. */
	public void DASetOption(OIHandle h, int id, boolean value) throws IOException {
		option(h, id, String.valueOf(value));
	}

	/** Sets an option on a handle, or on the link for a null handle. */
	public void DASetOption(OIHandle h, int id, String value) throws IOException {
		option(h, id, value);
	}

	/** Sets an option on a handle, or on the link for a null handle; id 3 on an export is its template. */
	public void DASetOption(OIHandle h, int id, File value) throws IOException {
		option(h, id, value.getPath());
		Node n = null == h ? m_global : node(h);
		if (TEMPLATE_OPTION == id && n instanceof Export)
			((Export) n).m_template = value;
	}

	/** Sets an option on a handle, or on the link for a null handle. */
	public void DASetOption(OIHandle h, int id, Message value) throws IOException {
		option(h, id, TextFormat.shortDebugString(value));
	}

	/** Opens a document on a file; nothing is read yet. The low 16 bits of flags are a set format. */
	public OIHandle DAOpenDocument(File file, int flags) throws IOException {
		return open(new Doc(new Source(file, flags), false));
	}

	/** Opens a document on a {@link BasicIO}; nothing is read yet. */
	public OIHandle DAOpenDocument(BasicIO io, int flags) throws IOException {
		return open(new Doc(new Source(io, flags), false));
	}

	/** Closes a document. */
	public void DACloseDocument(OIHandle h) throws IOException {
		doc(h);
		m_handles.remove(h);
	}

	/** Closes a document opened on an archive entry. */
	public void DACloseTreeRecord(OIHandle h) throws IOException {
		DACloseDocument(h);
	}

	private static int identify(byte[] b) {
		if (starts(b, 'P', 'K', 3, 4))
			return ZIP;
		if (starts(b, 'G', 'I', 'F', '8'))
			return GIF;
		if (starts(b, 0xFF, 0xD8, 0xFF))
			return JPEG;
		if (starts(b, 0x89, 'P', 'N', 'G'))
			return PNG;
		for (int i = 0; i < b.length && i < 4096; i++) {
			if (0 == b[i])
				return NONE;
		}
		return TEXT;
	}

	private static boolean starts(byte[] b, int... magic) {
		if (b.length < magic.length)
			return false;
		for (int i = 0; i < magic.length; i++) {
			if ((b[i] & 0xFF) != magic[i])
				return false;
		}
		return true;
	}

	/** Identifies a document by its first bytes. */
	public FileId DAGetFileId(OIHandle h) throws IOException {
		Source src = doc(h).m_src;
		FileId id = new FileId();
		id.rawId = identify(src.read());
		id.normalId = src.normal(id.rawId);
		return id;
	}

	/** Reads the members of a ZIP, checking the deadline between them. */
	private static List<Entry> entries(byte[] zip) throws IOException {
		List<Entry> list = new ArrayList<Entry>();
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
			ZipEntry ze;
			while (null != (ze = in.getNextEntry())) {
				OILinkMonitor.checkDeadline();
				Entry e = new Entry();
				e.m_name = ze.getName();
				e.m_time = ze.getTime();
				e.m_bDirectory = ze.isDirectory();
				e.m_data = in.readAllBytes();
				list.add(e);
			}
		}
		return list;
	}

	private static List<Entry> archive(Source src) throws IOException {
		byte[] bytes = src.read();
		if (ZIP != src.normal(identify(bytes)))
			throw new OILinkErrorCode("Not an archive: " + src.m_name);
		return entries(bytes);
	}

	private static Entry entry(Source src, int index) throws IOException {
		List<Entry> list = archive(src);
		if (index < 0 || index >= list.size())
			throw new OILinkErrorCode("No archive entry " + index + " in " + src.m_name);
		return list.get(index);
	}

	/** Bytes start..end: start < 0 is the beginning, end <= 0 the end. */
	private static byte[] range(byte[] b, long start, long end) {
		int from = (int) Math.min(Math.max(start, 0), b.length);
		int to = end <= 0 ? b.length : (int) Math.min(end, b.length);
		return Arrays.copyOfRange(b, from, Math.max(from, to));
	}

	/** Lists the entries of a ZIP document. */
	public OILinkMessages.DAGetTreeResponse DAGetTree(OIHandle h) throws IOException {
		OILinkMessages.DAGetTreeResponse.Builder tree = OILinkMessages.DAGetTreeResponse.newBuilder();
		for (Entry e : archive(doc(h).m_src)) {
			tree.addTreeNodes(OILinkMessages.DATreeNode.newBuilder().setName(e.m_name).setSize(e.m_data.length)
					.setTime(e.m_time).setIsDirectory(e.m_bDirectory));
		}
		return tree.build();
	}

	/** Writes an archive entry's bytes to a file. */
	public void DASaveTreeRecord(OIHandle h, int index, File file) throws IOException {
		DASaveTreeRecord(h, index, -1, 0, file);
	}

	/** Writes bytes start..end of an archive entry to a file. */
	public void DASaveTreeRecord(OIHandle h, int index, int start, int end, File file) throws IOException {
		write(file, null, false, range(entry(doc(h).m_src, index).m_data, start, end));
	}

	private OIHandle openEntry(OIHandle h, int index, int start, int end, boolean object) throws IOException {
		Entry e = entry(doc(h).m_src, index);
		return open(new Doc(new Source(null, null, range(e.m_data, start, end), e.m_name, 0), object));
	}

	/** Opens an archive entry as a document. */
	public OIHandle DAOpenTreeRecord(OIHandle h, int record) throws IOException {
		return openEntry(h, record, -1, 0, false);
	}

	/** Opens bytes start..end of an archive entry as a document. */
	public OIHandle DAOpenTreeRecord(OIHandle h, int record, int start, int end) throws IOException {
		return openEntry(h, record, start, end, false);
	}

	/** Opens an embedded object, entry objectNumber of the document, as a document. */
	public OIHandle DAOpenDocumentObject(OIHandle h, int type, int objectNumber, int start, int end, int flags)
			throws IOException {
		return openEntry(h, objectNumber, start, end, true);
	}

	/** Opens a sub-document, entry id of the document, as a document. */
	public OIHandle DAOpenSubdocumentById(OIHandle h, int id, int type) throws IOException {
		return openEntry(h, id, -1, 0, false);
	}

	/** Name and identified format of an embedded object; null for other documents. */
	public OILinkMessages.DAGetObjectInfoResponse DAGetObjectInfo(OIHandle h) throws IOException {
		Doc d = doc(h);
		if (!d.m_bObject)
			return null;
		return OILinkMessages.DAGetObjectInfoResponse.newBuilder().setName(d.m_src.m_name)
				.setFormatId(d.m_src.normal(identify(d.m_src.read()))).build();
	}

	/** A new id standing for a file. */
	public long getIoIdForFile(File file) throws IOException {
		if (!file.isFile())
			throw new OILinkErrorCode("No such file: " + file);
		m_ioFiles.add(file);
		return m_ioFiles.size() - 1;
	}

	/** Sets the stamp images of a document. */
	public void SetHiliteStampImages(OIHandle h, List<OILinkMessages.HiliteStampImage> images) throws IOException {
		doc(h).m_stampImages = new ArrayList<OILinkMessages.HiliteStampImage>(images);
	}

	/** Sets the highlights of an export. */
	public void SetHilites(OIHandle h, List<OILinkMessages.Hilite> hilites) throws IOException {
		export(h).m_hilites = new ArrayList<OILinkMessages.Hilite>(hilites);
	}

	/** Adds highlights in JSON to the next run of an export. */
	public void EXApplyHilites(OIHandle h, String json) throws IOException {
		export(h).m_json.add(json);
	}

	/** Adds key/value pairs to an export. */
	public void EXAddKeyValuePairs(OIHandle h, Map<String, String> pairs) throws IOException {
		export(h).m_keyValues.putAll(pairs);
	}

	/** Opens an export of a document to a file. */
	public OIHandle EXOpenExport(OIHandle h, int format, File file, OILinkCallback callback) throws IOException {
		return open(new Export(doc(h), format, file, null, callback));
	}

	/** Opens an export of a document to a {@link BasicIO}. */
	public OIHandle EXOpenExport(OIHandle h, int format, BasicIO io, OILinkCallback callback) throws IOException {
		if (null == io)
			throw new OILinkErrorCode("No destination for the export");
		return open(new Export(doc(h), format, null, io, callback));
	}

	/** Closes an export. */
	public void EXCloseExport(OIHandle h) throws IOException {
		export(h);
		m_handles.remove(h);
	}

	/** Makes a file the export's next document; the next run appends to the destination. */
	public void DAOpenNextDocument(OIHandle h, File file) throws IOException {
		DAOpenNextDocument(h, file, 0);
	}

	/** Makes a file of a set format the export's next document. */
	public void DAOpenNextDocument(OIHandle h, File file, int format) throws IOException {
		export(h).m_src = new Source(file, format);
	}

	/** Makes a {@link BasicIO} the export's next document. */
	public void DAOpenNextDocument(OIHandle h, BasicIO io) throws IOException {
		DAOpenNextDocument(h, io, 0);
	}

	/** Makes a {@link BasicIO} of a set format the export's next document. */
	public void DAOpenNextDocument(OIHandle h, BasicIO io, int format) throws IOException {
		export(h).m_src = new Source(io, format);
	}

	private static void lines(StringBuilder rec, String prefix, Iterable<String> lines) {
		for (String line : lines)
			rec.append(prefix).append(line).append('\n');
	}

	private static byte[] record(int format, String name, int normal, String body, byte[] content) {
		String head = "export " + format + "\nsource " + name + " " + normal + "\n" + body + "content\n";
		byte[] h = head.getBytes(StandardCharsets.UTF_8);
		byte[] all = Arrays.copyOf(h, h.length + content.length);
		System.arraycopy(content, 0, all, h.length, content.length);
		return all;
	}

	private static void write(File file, BasicIO io, boolean append, byte[] bytes) throws IOException {
		if (null != io) {
			io.write(bytes, 0, bytes.length);
			return;
		}
		try (OutputStream out = new FileOutputStream(file, append)) {
			out.write(bytes);
		}
	}

	/** Runs an export: writes its record to the destination. */
	public OILinkMessages.EXRunExportResponse EXRunExport(OIHandle h) throws IOException {
		Export e = export(h);
		byte[] bytes = e.m_src.read();
		int normal = e.m_src.normal(identify(bytes));
		OILinkMessages.EXRunExportResponse.Builder resp = OILinkMessages.EXRunExportResponse.newBuilder()
				.setBStatusInfoAvailable(true);
		StringBuilder rec = new StringBuilder();
		lines(rec, "option global ", m_global.m_options);
		lines(rec, "option document ", e.m_doc.m_options);
		lines(rec, "option export ", e.m_options);
		for (OILinkMessages.HiliteStampImage si : e.m_doc.m_stampImages) {
			rec.append("stampimage ").append(si.getStampName()).append(' ').append(
					OILinkMessages.HiliteStampImage.HiliteStampImageType.URL == si.getType() ? si.getUrl()
							: m_ioFiles.get((int) si.getIoId()).getPath()).append('\n');
		}
		for (OILinkMessages.Hilite hl : e.m_hilites)
			rec.append("hilite ").append(TextFormat.shortDebugString(hl)).append('\n');
		lines(rec, "hilitejson ", e.m_json);
		e.m_json.clear();
		for (Map.Entry<String, String> kv : e.m_keyValues.entrySet())
			rec.append("keyvalue ").append(kv.getKey()).append('=').append(kv.getValue()).append('\n');
		if (null != e.m_template) {
			String path = e.m_template.getPath();
			OILinkCallback.OpenFileResponse answer = e.m_callback.openFile(
					OILinkMessages.OpenFileCallback.FileType.TEMPLATE, path);
			Source t = null == answer ? new Source(e.m_template, 0)
					: null != answer.m_io ? new Source(answer.m_io, 0) : new Source(answer.m_file, 0);
			rec.append("template ").append(path).append(' ').append(t.read().length).append(" bytes\n");
		}
		if (ZIP == normal) {
			int passed = 0;
			int failed = 0;
			for (Entry m : entries(bytes)) {
				if (m.m_bDirectory)
					continue;
				int raw = identify(m.m_data);
				OILinkCallback.CreateNewFileResponse answer = e.m_callback.createNewFile(raw, raw,
						OILinkMessages.Association.CHILD, m.m_name);
				if (null == answer)
					continue;
				String url = answer.m_url;
				try {
					write(answer.m_file, answer.m_io, false, record(e.m_format, m.m_name, raw, "", m.m_data));
					e.m_callback.newFileInfo(raw, raw, OILinkMessages.Association.CHILD, url, "");
					passed++;
				} catch (IOException x) {
					url = "failed";
					failed++;
				}
				rec.append("member ").append(m.m_name).append(' ').append(url).append('\n');
			}
			resp.setBSubDocFailed(failed > 0).setBSubDocCountsAvailable(true).setDwFailedSubDocs(failed)
					.setDwSucceededSubDocs(passed);
		}
		write(e.m_file, e.m_io, e.m_bStarted, record(e.m_format, e.m_src.m_name, normal, rec.toString(), bytes));
		e.m_bStarted = true;
		long pages = 0;
		if (TEXT == normal) {
			pages = 1;
			for (byte b : bytes) {
				if ('\f' == b)
					pages++;
			}
		}
		return resp.setDwPageCount(pages).build();
	}
}
