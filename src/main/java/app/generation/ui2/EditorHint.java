/*
 * Hint kinds the editor can show: add, maximum reached, or progress.
 */
package app.generation.ui2;

import kotlin.enums.EnumEntries;

public enum EditorHint {
    ADD_HINT,
    MAX_REACHED,
    PROGRESS;

    /**
     * Built once from values() and returned as is by getEntries.
     */
    private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
