/*
 * Three modes, SYNCHRONIZED, PUBLICATION and NONE, available in declaration order through
 * getEntries.
 */
package app.lazy;

import kotlin.enums.EnumEntries;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
