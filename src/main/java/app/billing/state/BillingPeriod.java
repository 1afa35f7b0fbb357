/*
 * Billing periods, each mapped to a lowercase base plan id, so MONTHLY gives "monthly". Because
 * the case differs from the constant name, name() cannot be used in place of getBasePlanId.
 */
package app.billing.state;

public enum BillingPeriod {
    MONTHLY("monthly"),
    YEARLY("yearly");

    private static final enums.EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());
    public static final CustomResolutionSetting Companion = new CustomResolutionSetting();
    private final String basePlanId;

    BillingPeriod(String basePlanId) {
        this.basePlanId = basePlanId;
    }

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getBasePlanId() {
        return basePlanId;
    }
}
