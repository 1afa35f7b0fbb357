/*
 * Three purchase screen constants, with getEntries returning one list of them built from values()
 * when the class loads.
 */
package app.billing.pages;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum PurchaseScreen {
    SubscriptionPage,
    TopUpPage,
    TokenMenu;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
