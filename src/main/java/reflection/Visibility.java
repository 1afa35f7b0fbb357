/*
 * Visibility levels of a declaration, with an entries value built once from values() at class load
 * and returned by getEntries.
 */
package reflection;

import enums.EnumEntries;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
