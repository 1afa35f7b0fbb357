/*
 * Four text sizes from Default down to xxSmall, with an entries list built once in declaration
 * order and returned by getEntries.
 */
package app.ui.components;

public enum TextSize {
    Default,
    Small,
    xSmall,
    xxSmall;

    private static final kotlin.enums.EnumEntries ENTRIES;

    static {
        TextSize[] textSizeArr = {Default, Small, xSmall, xxSmall};
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(textSizeArr);
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
