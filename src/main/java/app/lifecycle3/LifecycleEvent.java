/*
 * Two lifecycle event constants, start and stop, with an entries list cached once from values().
 */
package app.lifecycle3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LifecycleEvent {
    ON_START,
    ON_STOP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
