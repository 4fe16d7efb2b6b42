package com.oracle.outsidein.annotations;

import com.oracle.outsidein.OutsideInException;

import java.io.File;
import java.net.URI;
import java.util.Map;

/**
 * Provides among other things, common annotation operations. 
 *
 */
public interface Annotatable {

	/**
	 * Add new text highlight.<p>
	 * Implicit - can only use one existing highlight at a time
	 * @param highlight
	 */
	public void addTextHighlight (HighlightTextAnnotation highlight);

	/**
	 * Add new text highlight to the specified highlight.
	 * @param highlight
	 * @param existingHighlight
	 */
	public void addTextHighlight	(HighlightTextAnnotation highlight, String existingHighlight);

	/**
	 * Add a new text highlight with the given options.<p>
	 * Currently, this should be used to replaces options for the whole run - implicit highlight
	 * @param highlight
	 * @param opts
	 */
	public void addTextHighlight (HighlightTextAnnotation highlight, Map<String, String> opts);

	/** 
	 * Add new text highlight to the specified highlight with the given options
	 * Currently, this facility replaces options for the whole run - single highlight object
	 * @param highlight
	 * @param existingHighlight
	 * @param opts
	 */
	public void addTextHighlight (HighlightTextAnnotation highlight, String existingHighlight, Map<String, String> opts);

	/**
	 * Add new area highlight.<p>
	 * Implicit - can only use one existing highlight at a time
	 * @param highlight
	 */
	public void addAreaHighlight (HighlightAreaAnnotation highlight);

	/**
	 * Add new area highlight to the specified highlight.
	 * @param highlight
	 * @param existingHighlight
	 */
	public void addAreaHighlight	(HighlightAreaAnnotation highlight, String existingHighlight);

	/**
	 * Add a new area highlight with the given options.<p>
	 * Currently, this should be used to replaces options for the whole run - implicit highlight
	 * @param highlight
	 * @param opts
	 */
	public void addAreaHighlight (HighlightAreaAnnotation highlight, Map<String, String> opts);

	/** 
	 * Add new area highlight to the specified highlight with the given options
	 * Currently, this facility replaces options for the whole run - single highlight object
	 * @param highlight
	 * @param existingHighlight
	 * @param opts
	 */
	public void addAreaHighlight (HighlightAreaAnnotation highlight, String existingHighlight, Map<String, String> opts);

	/**
	 * Add stamp with an implicit highlight.<p>
	 * If the stamp object provided implies a highlight object (ie. html anchor), an effort will be made to use that highlight object<p>
	 * Implicit - can only use one existing highlight at a time.
	 * @param stamp
	 */
	public void addStampAnnotation(StampAnnotation stamp);

	/**
	 * Add stamp with the given highlight object.<p>
	 * If the stamp object provided implies a highlight object (ie html anchor) that is different from the one specified, this will lead to an error
	 * @param stamp
	 */
	public void addStampAnnotation(StampAnnotation stamp, String existingHighlight);

	/**
	 * Add stamp with the given options.<p>
	 * If the stamp object provided implies a highlight object (ie html anchor), an effort will be made to use that highlight object<p>
	 * Currently, this should be used to replaces options for the whole run - implicit highlight<p>
	 * @param stamp
	 */
	public void addStampAnnotation(StampAnnotation stamp, Map<String, String> opts);

	/**
	 * Add stamp with the given options.<p>
	 * If the stamp object provided implies a highlight object (ie html anchor) that is different from the one specified, this will lead to an error<p>
	 * Currently, this facility replaces options for the whole run - single highlight object
	 * @param stamp
	 */
	public void addStampAnnotation(StampAnnotation stamp, String existingHighlight, Map<String, String> opts );

	/**
	 * Add stamp images to the list of available stamp images.
	 * Stamp images are identified in the stamp code by a path/URL referencing the image string assigned in this method.
	 * @param stampImages
	 * @throws OutsideInException
	 */
	public void addStampImageFile(Map<String, File> stampImages) throws OutsideInException;
	
	/**
	 * Add stamp images to the list of available stamp images.
	 * Stamp images are identified in the stamp code by a path/URL referencing the image string assigned in this method.
	 * @param stampImages
	 */
	public void addStampImageURL(Map<String, URI> stampImages); 	
	
	/**
	 * Apply highlights to a source file, passed to addSourceFile as an argument.
	 * @param jsonFormattedHighlightData
	 */
	public void applyHighlights(String jsonFormattedHighlightData);
}
