package app.generation5;

public enum PaywallScreen {
    SubscriptionPage,
    TokenMenu,
    TopUpPage;

    /**
     * Built once from values() at class load. getEntries hands back this same instance.
     */
    private static final nx.a_2 ENTRIES = uh.i_2.o(values());

    public static nx.a_2 getEntries() {
        return ENTRIES;
    }
}
