/*
 * A single-constant enum. EventDispatcher index 15 passes ReportReason in its FocusChanged event.
 */
package app.generation4;

public enum ReportReasonType {
	ReportReason;

	private static final bw.a_2 $ENTRIES = ql.g_2.k(values());

	public static bw.a_2 getEntries() {
		return $ENTRIES;
	}
}
