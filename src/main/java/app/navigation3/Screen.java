/*
 * The four top-level screens; getEntries returns a list built once from values().
 */
package app.navigation3;

import kotlin.enums.EnumEntries;

public enum Screen {
    HOME,
    BLUEPRINTS,
    GENERATE,
    LIBRARY;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
