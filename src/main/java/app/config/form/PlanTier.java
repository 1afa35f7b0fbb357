package app.config.form;

import enums.EnumEntryList;
import enumsupport.EnumEntryFactory;

public enum PlanTier {
    FREE,
    FREEPLUS,
    BASIC,
    STANDARD,
    PRO;

    /**
     * Built once when the class loads; getEntries always returns this same shared list.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.create(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
