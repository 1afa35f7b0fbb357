package app.billing3;

import nx.a_2;
import uh.i_2;

public enum BillingPeriod {
    /**
     * basePlanId is a lowercase string, for example "monthly" for MONTHLY, kept apart from the
     * name.
     */
    MONTHLY("monthly"),
    YEARLY("yearly");

    public static final CustomResolution Companion = new CustomResolution();
    private static final a_2 $ENTRIES = i_2.o(values());
    private final String basePlanId;

    BillingPeriod(String basePlanId) {
        this.basePlanId = basePlanId;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getBasePlanId() {
        return this.basePlanId;
    }
}
