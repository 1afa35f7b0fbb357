/*
 * Lists three flag sources. getEntries returns the EnumEntries list built once from values() when
 * the class loads.
 */
package featureflags;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum FlagSource {
    REMOTE,
    CACHED,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
