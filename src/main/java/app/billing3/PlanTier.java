package app.billing3;

import nx.a_2;
import uh.i_2;

public enum PlanTier {
    FREE(0),
    ESSENTIAL(1),
    PREMIUM(2),
    ULTIMATE(3);

    private static final a_2 $ENTRIES = i_2.o(values());
    /**
     * order is stored apart from the ordinal, though both run from FREE 0 to ULTIMATE 3.
     */
    private final int order;

    PlanTier(int order) {
        this.order = order;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getOrder() {
        return this.order;
    }
}
