package com.oracle.outsidein;

/**
 * File formats, by the engine's format id.
 */
public enum FileFormat
{
	/** Plain text */
	TEXT(1170),
	/** GIF image */
	GIF(1503),
	/** JPEG image */
	JPEG(1535),
	/** PNG image */
	PNG(1574),
	/** ZIP archive */
	ZIP(1800),
	/** No format: unknown or not identified */
	NONE(1998);

	/**
	 * Package-private so code in this package reads the id directly; other callers use getId.
	 */
	final int value;
	FileFormat(int value)
	{
		this.value = value;
	}

	/**
	 * Get the engine's id of this format
	 * @return format id
	 */
	public int getId()
	{
		return value;
	}

	/**
	 * Linear scan over the constants; an id that none of them carries returns null.
	 */
	static FileFormat forId(int id)
	{
		for (FileFormat f : values()) {
			// The ids shown are all distinct, so the first match is the only one.
			if (f.value == id) return f;
		}
		return null;
	}
}
