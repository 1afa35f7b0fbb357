/*
 * Enumerates three load sources, REMOTE, CACHED and DEFAULT, and caches their entries list once at
 * class load.
 */
package feature.flags;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LoadSource {
    REMOTE,
    CACHED,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
