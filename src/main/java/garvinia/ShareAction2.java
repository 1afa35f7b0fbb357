/*
 * Two share choices, with their entries list built once from values() when the enum loads.
 */
package garvinia;

import kotlin.enums.EnumEntries;

public enum ShareAction2 {
    Save,
    Share;

    private static final EnumEntries ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
