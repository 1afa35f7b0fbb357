package app.blueprint4;

public enum SubscriptionFilter {
    All,
    Paid;

    /**
     * Built once from values(), so entry order follows declaration order.
     */
    private static final bw.a_2 $ENTRIES = ql.g_2.k(values());
    public static final SubscriptionFilterCompanion Companion = new SubscriptionFilterCompanion();

    public static bw.a_2 getEntries() {
        return $ENTRIES;
    }
}
