package app.subscription3;

import enums.EnumEntryList;
import enumsupport.EnumEntryFactory;

public enum BillingPeriod {
    MONTHLY,
    YEARLY;

    /**
     * Built once when the class loads; getEntries returns this shared list.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.create(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
