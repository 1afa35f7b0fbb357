package actions;

import kotlin.enums.EnumEntries;

public enum SubscriptionPage {
    SubscriptionPage;

    /**
     * The entries are built once from values() and the same object is returned on every call.
     */
    private static final EnumEntries $ENTRIES = ql.g_2.k(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
