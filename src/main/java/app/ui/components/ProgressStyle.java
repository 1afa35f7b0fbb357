/*
 * Two progress display styles. getEntries returns one list, built once from values() when the
 * class loads.
 */
package app.ui.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProgressStyle {
    Linear,
    Circular;

    private static final EnumEntries<ProgressStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ProgressStyle() {
    }

    public static EnumEntries<ProgressStyle> getEntries() {
        return $ENTRIES;
    }
}
