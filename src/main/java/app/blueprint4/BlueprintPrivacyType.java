/*
 * Single-constant enum whose entries list is built once, from values(), at class load.
 */
package app.blueprint4;

import kotlin.enums.EnumEntries;

public enum BlueprintPrivacyType {
    BlueprintPrivacy;

    private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
