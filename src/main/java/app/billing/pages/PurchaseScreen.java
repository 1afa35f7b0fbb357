package app.billing.pages;

import enumlist.EntryList;

import enumfactory.EnumEntriesFactory;

public enum PurchaseScreen {
    SubscriptionPage,
    TopUpPage,
    TokenMenu;

    /**
     * Built once from values(), so getEntries returns the same list every time.
     */
    private static final EntryList entries = EnumEntriesFactory.create(values());

    public static EntryList getEntries() {
        return entries;
    }
}
