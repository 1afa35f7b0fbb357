package filter;

public enum PlanFilter {
    All,
    Paid;

    /**
     * Built once from values() when the class loads, so every call to getEntries shares this
     * instance.
     */
    private static final nx.a_2 $ENTRIES = uh.i_2.o(values());

    /**
     * Always returns the same object; nothing here rebuilds it.
     */
    public static nx.a_2 getEntries() {
        return $ENTRIES;
    }

    public static final AccessTierCompanion Companion = new AccessTierCompanion();
}
