/*
 * Single-constant enum whose entries list is built once and handed out by getEntries.
 */
package app.generation5;

import enums.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

public enum MediaType {
    Image;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
