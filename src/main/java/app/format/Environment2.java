/*
 * Two-constant enum, Production then Development, whose entries list is built once in the static
 * initializer.
 */
package app.format;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Environment2 {
    Production,
    Development;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
