// Stand-in for the export engine's link (see README): not the engine itself.
package net.bitform.oilink;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps idle links for reuse and the deadline of the request in progress.
 */
public class OILinkMonitor {

	private static final Deque<OILink> s_parked = new ArrayDeque<OILink>();
	private static Long s_deadline = null;

	private OILinkMonitor() {
	}

	/**
	 * Marks the monitor in use; the links run in process, so there is nothing to start.
	 */
	public static void use() {
	}

	/**
	 * Takes the last parked live link out of the pool.
	 * @return the link, or null when none is parked
	 */
	public static synchronized OILink getProcessOwner() {
		while (!s_parked.isEmpty()) {
			OILink link = s_parked.pop();
			if (link.isAlive())
				return link;
		}
		return null;
	}

	/**
	 * Parks a link for the next caller.
	 */
	public static synchronized void addProcessOwner(OILink link) {
		if (!s_parked.contains(link))
			s_parked.push(link);
	}

	/**
	 * Sets the deadline of the next request to now plus ms.
	 */
	public static synchronized void beforeProcess(int ms) {
		s_deadline = System.nanoTime() + ms * 1000000L;
	}

	/**
	 * Clears the deadline.
	 */
	public static synchronized void afterProcess() {
		s_deadline = null;
	}

	static synchronized void checkDeadline() throws OILinkTimeoutException {
		if (s_deadline != null && System.nanoTime() - s_deadline > 0)
			throw new OILinkTimeoutException("The request ran past its deadline");
	}
}
