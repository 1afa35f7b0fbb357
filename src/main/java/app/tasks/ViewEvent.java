/*
 * Two view visibility events, appear and disappear, with a cached list of their constants.
 */
package app.tasks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
