/*
 * Billing periods, each mapped to a lowercase base plan id, so MONTHLY gives "monthly". Because
 * the case differs from the constant name, name() cannot be used in place of getBasePlanId.
 */
package app.billing.state;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum BillingPeriod {
    MONTHLY("monthly"),
    YEARLY("yearly");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CustomResolutionSetting Companion = new CustomResolutionSetting();
    private final String basePlanId;

    BillingPeriod(String basePlanId) {
        this.basePlanId = basePlanId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getBasePlanId() {
        return basePlanId;
    }
}
