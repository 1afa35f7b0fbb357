/*
 * Two billing periods, each carrying the lowercase base plan ID string returned by getBasePlanId.
 */
package app.billing3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum BillingPeriod {
    MONTHLY("monthly"),
    YEARLY("yearly");

    public static final CustomResolution Companion = new CustomResolution();
    /**
     * Built once when the class loads, so getEntries hands every caller the same list in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String basePlanId;

    BillingPeriod(String basePlanId) {
        this.basePlanId = basePlanId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getBasePlanId() {
        return this.basePlanId;
    }
}
