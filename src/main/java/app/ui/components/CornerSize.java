/*
 * Three corner-size options. getEntries returns one list, built once from values() when the class
 * loads.
 */
package app.ui.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CornerSize {
    Default,
    Small,
    None;

    private static final EnumEntries<CornerSize> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private CornerSize() {
    }

    public static EnumEntries<CornerSize> getEntries() {
        return $ENTRIES;
    }
}
