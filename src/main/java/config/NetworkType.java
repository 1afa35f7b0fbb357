/*
 * Three network kinds, with an entries list created once at class initialization and reused by
 * getEntries.
 */
package config;

import io.sentry.config.a_2;

import mx.EnumEntries;

public enum NetworkType {
    WIFI,
    MOBILE,
    OTHER;

    private static final EnumEntries<NetworkType> $ENTRIES = a_2.w(values());

    public static EnumEntries<NetworkType> getEntries() {
        return $ENTRIES;
    }
}
