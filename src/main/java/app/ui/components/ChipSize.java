/*
 * Four chip size options. getEntries returns one list built from values() when the enum loads.
 */
package app.ui.components;

public enum ChipSize {
    Default,
    Small,
    xSmall,
    xxSmall;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
