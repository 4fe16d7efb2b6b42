// Stand-in for the export engine's link (see README): not the engine itself.
package net.bitform.oilink;

import java.io.IOException;

/**
 * Thrown when a request runs past the deadline set with {@link OILinkMonitor#beforeProcess(int)}.
 */
public class OILinkTimeoutException extends IOException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what timed out
	 */
	public OILinkTimeoutException(String message) {
		super(message);
	}
}
