/*
 * Two-value enum whose entries list is built once from values() and returned by getEntries().
 */
package app.guidance2;

public enum Environment {
    Production,
    Development;

    /**
     * Built once when the class loads, so each getEntries call returns the same list.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(Environment.values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
