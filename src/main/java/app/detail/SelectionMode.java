/*
 * Three selection modes, with an entries list built once from values() and cached for iteration.
 */
package app.detail;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SelectionMode {
    PROMPT,
    SECTION,
    STATIC;

    private static final EnumEntries<SelectionMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SelectionMode> getEntries() {
        return $ENTRIES;
    }
}
