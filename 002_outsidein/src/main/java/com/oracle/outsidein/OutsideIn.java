package com.oracle.outsidein;

/**
 * Static factory only; the exporter class is package-private, so this is the way to get one.
 */
public class OutsideIn {
	
	//private constructor to prevent instantiation
	private OutsideIn() {
		;
	}
	
	/** 
	 * Create a new class used to process local files
	 * 
	 * @return {@link Exporter} usable with local files only
	 * @throws OutsideInException
	 */ 
	public static Exporter newLocalExporter() throws OutsideInException
	{
		return new ExporterImpl();
	}
}
