/*
 * Three build channels, with an entries list built once when the enum class initializes and
 * returned on every call.
 */
package config;

import io.sentry.config.a_2;

import mx.EnumEntries;

public enum BuildChannel {
    DEBUG,
    BETA,
    RELEASE;

    private static final EnumEntries<BuildChannel> $ENTRIES = a_2.w(values());

    public static EnumEntries<BuildChannel> getEntries() {
        return $ENTRIES;
    }
}
