package app.analytics4;

import enumutil.EnumEntriesFactory;

public enum ExperimentVariant {
    Redesign("redesign"),
    Legacy("legacy");
    
    /**
     * Each variant carries a lowercase string, e.g. Legacy carries "legacy". It differs from
     * name(), so keep the two apart.
     */
    private final String analyticsValue;
    
    public final String getAnalyticsValue() {
        return analyticsValue;
    }
    
    ExperimentVariant(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }
    
    private static final nx.a_2 entries = EnumEntriesFactory.createEntries(values());
    
    public static nx.a_2 getEntries() {
        return entries;
    }
}
