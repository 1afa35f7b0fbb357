/*
 * Three hint states, with their entries list built once from values() when the class loads.
 */
package app.caldaza;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HintState {
    ADD_HINT,
    MAX_REACHED,
    PROGRESS;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<HintState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HintState> getEntries() {
        return entries;
    }
}
