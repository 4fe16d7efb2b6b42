package com.oracle.outsidein;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Inputs the tests make, and the export record the engine stand-in writes.
 */
final class TestFiles
{
	private TestFiles() {
	}

	static File text(Path dir, String name, String content) throws IOException
	{
		File f = dir.resolve(name).toFile();
		Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	/** A ZIP of name, content pairs. */
	static File zip(Path dir, String name, String... entries) throws IOException
	{
		File f = dir.resolve(name).toFile();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
			// Entries go in pairs of name then content, so an odd count throws
			// ArrayIndexOutOfBoundsException on the last name.
			for (int i = 0; i < entries.length; i += 2) {
				out.putNextEntry(new ZipEntry(entries[i]));
				out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
			}
		}
		return f;
	}

	static String read(File f) throws IOException
	{
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	/** An exporter of src to dst as TEXT. */
	static Exporter exporter(File src, File dst) throws OutsideInException
	{
		Exporter e = OutsideIn.newLocalExporter();
		e.setSourceFile(src);
		e.setDestinationFile(dst);
		e.setDestinationFormat(FileFormat.TEXT);
		return e;
	}

	/** Exports, closes and gives the record written to dst. */
	static String export(Exporter e, File dst) throws Exception
	{
		// Closing in finally releases the exporter even when the export throws; the record is then
		// not read.
		try {
			e.export();
		} finally {
			e.close();
		}
		return read(dst);
	}

	/** The record less the link's own option lines, which a reused link carries from earlier exporters. */
	static String withoutGlobals(String record)
	{
		// With (?m), ^ matches at every line start. Only lines ending in a newline are removed, so
		// a last line without one stays.
		return record.replaceAll("(?m)^option global .*\n", "");
	}

	/** An in-memory channel, as a caller would hand in; each read can be slowed down. */
	static class MemoryChannel implements SeekableByteChannel6
	{
		byte[] m_data;
		private int m_pos = 0;
		private final long m_readDelay;

		MemoryChannel(String content, long readDelay)
		{
			m_data = content.getBytes(StandardCharsets.UTF_8);
			m_readDelay = readDelay;
		}

		public int read(ByteBuffer dst) throws IOException
		{
			try {
				// The delay applies to every call, including the one that returns -1.
				Thread.sleep(m_readDelay);
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
			if (m_pos >= m_data.length)
				return -1;
			// This is 0 when dst has no room left, which is not the end of the data.
			int n = Math.min(dst.remaining(), m_data.length - m_pos);
			dst.put(m_data, m_pos, n);
			m_pos += n;
			return n;
		}

		public int write(ByteBuffer src)
		{
			int n = src.remaining();
			// Writing past the end grows the array and pads any gap with zeros: position 10 on 4
			// bytes, then 2 bytes written, gives 12 bytes with 4 to 9 zero.
			if (m_pos + n > m_data.length)
				m_data = Arrays.copyOf(m_data, m_pos + n);
			src.get(m_data, m_pos, n);
			m_pos += n;
			return n;
		}

		public SeekableByteChannel6 position(long newPosition)
		{
			m_pos = (int) newPosition;
			return this;
		}

		String content()
		{
			return new String(m_data, StandardCharsets.UTF_8);
		}
	}
}
