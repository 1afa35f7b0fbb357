/*
 * Three focus states, with the entries list built once from values().
 */
package app.layout;

public enum FocusState {
	Focused,
	UnfocusedEmpty,
	UnfocusedNotEmpty;

	private static final nx.a_2 ENTRIES = uh.i_2.o(values());

	public static nx.a_2 getEntries() {
		return ENTRIES;
	}
}
