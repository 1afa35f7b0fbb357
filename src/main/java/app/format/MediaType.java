/*
 * Defines the two media kinds, Image and Video; getEntries returns a list built once from
 * values().
 */
package app.format;

public enum MediaType {
    Image,
    Video;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
