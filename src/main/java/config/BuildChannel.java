/*
 * Three build channels, with an entries list built once when the enum class initializes and
 * returned on every call.
 */
package config;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum BuildChannel {
    DEBUG,
    BETA,
    RELEASE;

    private static final EnumEntries<BuildChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BuildChannel> getEntries() {
        return $ENTRIES;
    }
}
