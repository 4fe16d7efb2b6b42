// Stand-in for the export engine's link (see README): not the engine itself.
package net.bitform.oilink;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps idle links for reuse and the deadline of the request in progress.
 */
public class OILinkMonitor {

	private static final Set<OILink> s_parked = new LinkedHashSet<OILink>();
	private static boolean s_bInUse = false;
	private static Long s_deadline = null;

	private OILinkMonitor() {
	}

	/**
	 * Starts the monitor once: parked links are ended when the JVM exits.
	 */
	public static synchronized void use() {
		if (!s_bInUse) {
			s_bInUse = true;
			Runtime.getRuntime().addShutdownHook(new Thread(OILinkMonitor::endParked));
		}
	}

	private static synchronized void endParked() {
		for (OILink link : s_parked)
			link.endProcess();
		s_parked.clear();
	}

	/**
	 * Takes a parked live link out of the pool.
	 * @return the link, or null when none is parked
	 */
	public static synchronized OILink getProcessOwner() {
		Iterator<OILink> it = s_parked.iterator();
		while (it.hasNext()) {
			OILink link = it.next();
			it.remove();
			if (link.isAlive())
				return link;
		}
		return null;
	}

	/**
	 * Parks a link for the next caller.
	 */
	public static synchronized void addProcessOwner(OILink link) {
		s_parked.add(link);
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
