// Stand-in for the export engine's link (see README): not the engine itself.
package net.bitform.oilink;

/**
 * Tells whether the engine can be reached, and why not when it can't.
 */
public class OILinkStatus {

	private final boolean m_bAvailable;
	private final String m_problem;

	OILinkStatus(boolean available, String problem) {
		m_bAvailable = available;
		m_problem = problem;
	}

	/**
	 * @return true when links can be started
	 */
	public boolean isAvailable() {
		return m_bAvailable;
	}

	/**
	 * @return what keeps the engine from being used, or null
	 */
	public String getProblem() {
		return m_problem;
	}
}
