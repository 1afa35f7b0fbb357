/*
 * Lists the two billing periods, MONTHLY at ordinal 0 and YEARLY at 1, and keeps their entries
 * list, built once at class load.
 */
package app.subscription2;

import app.enums.EnumEntries;
import app.enumutil.EnumEntriesFactory;

public enum BillingPeriod {
    MONTHLY,
    YEARLY;

    private static final EnumEntries entries$0;

    static {
        BillingPeriod[] $VALUES = $values();
        entries$0 = EnumEntriesFactory.entriesOf($VALUES);
    }

    private static final BillingPeriod[] $values() {
        return new BillingPeriod[]{MONTHLY, YEARLY};
    }

    public static EnumEntries getEntries() {
        return entries$0;
    }
}
