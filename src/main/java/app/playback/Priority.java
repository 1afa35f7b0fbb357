/*
 * Four priority levels declared from NORMAL to CRITICAL; their ordinals 0 to 3 index the table in
 * PrioritySwitchMap.
 */
package app.playback;

import enums.EnumEntries;
import helpers.EnumEntriesFactory;

public enum Priority {
    NORMAL,
    MODERATE,
    HIGH,
    CRITICAL;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
