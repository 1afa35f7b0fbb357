/*
 * Two purchase kinds, top-up and subscription, with an entries list built once from values().
 */
package app.more.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PurchaseKind {
    TopUp,
    Subscription;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
