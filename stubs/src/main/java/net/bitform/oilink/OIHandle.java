// Stand-in for the export engine's link (see README): not the engine itself.
package net.bitform.oilink;

/**
 * An opaque handle to a document or an export held by one {@link OILink}.
 */
public final class OIHandle {

	OIHandle() {
	}
}
