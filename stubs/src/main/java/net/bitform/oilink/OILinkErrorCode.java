// Stand-in for the export engine's link (see README): not the engine itself.
package net.bitform.oilink;

import java.io.IOException;

/**
 * An error that the engine reports for a request.
 */
public class OILinkErrorCode extends IOException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what went wrong
	 */
	public OILinkErrorCode(String message) {
		super(message);
	}
}
