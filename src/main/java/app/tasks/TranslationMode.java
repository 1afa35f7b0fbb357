/*
 * Two display modes, original or translated text, with a cached Kotlin entries list.
 */
package app.tasks;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
