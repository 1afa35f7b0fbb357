package app.ui.compose3;

import enums.EnumEntries;
import entries.EnumEntriesKt;

/**
 * Single-constant enum; getEntries returns a list built once from values().
 */
public enum PageType {
    SubscriptionPage;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
