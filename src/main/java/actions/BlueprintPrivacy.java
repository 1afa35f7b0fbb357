/*
 * A single-constant enum whose entries list is built once from values() and returned by
 * getEntries.
 */
package actions;

import kotlin.enums.EnumEntries;

public enum BlueprintPrivacy {
    BlueprintPrivacy;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
