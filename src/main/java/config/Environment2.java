/*
 * Two environments, DEV and PRODUCTION, with an entries list built once at class initialization.
 */
package config;

import io.sentry.config.a_2;

import mx.EnumEntries;

public enum Environment2 {
    DEV,
    PRODUCTION;

    private static final EnumEntries<Environment2> $ENTRIES = a_2.w(values());

    public static EnumEntries<Environment2> getEntries() {
        return $ENTRIES;
    }
}
