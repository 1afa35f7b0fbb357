/*
 * Visibility levels of a declaration, with an entries value built once from values() at class load
 * and returned by getEntries.
 */
package reflection;

import kotlin.enums.EnumEntries;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
