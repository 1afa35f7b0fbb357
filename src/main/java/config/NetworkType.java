/*
 * Three network kinds, with an entries list created once at class initialization and reused by
 * getEntries.
 */
package config;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum NetworkType {
    WIFI,
    MOBILE,
    OTHER;

    private static final EnumEntries<NetworkType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NetworkType> getEntries() {
        return $ENTRIES;
    }
}
