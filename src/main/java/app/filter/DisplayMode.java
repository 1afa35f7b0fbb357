/*
 * Two display choices, Dialog and Inline, with entries built once from values().
 */
package app.filter;

public enum DisplayMode {
    Dialog,
    Inline;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
