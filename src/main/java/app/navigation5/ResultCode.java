/*
 * Enum with the single constant Code, which ActionDispatcher sends for kind 0.
 */
package app.navigation5;

public enum ResultCode {
    Code;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
