/*
 * Enum of save, share and copy choices. getEntries returns one EnumEntries list cached when the
 * class loads.
 */
package app.generation5;

public enum ShareAction2 {
    Save,
    Share,
    Copy;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
