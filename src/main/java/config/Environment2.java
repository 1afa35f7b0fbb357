/*
 * Two environments, DEV and PRODUCTION, with an entries list built once at class initialization.
 */
package config;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Environment2 {
    DEV,
    PRODUCTION;

    private static final EnumEntries<Environment2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Environment2> getEntries() {
        return $ENTRIES;
    }
}
