/*
 * Variance kinds of a type argument, with an entries value built once from values() when the class
 * loads.
 */
package reflection;

import enums.EnumEntries;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
