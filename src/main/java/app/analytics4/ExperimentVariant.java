/*
 * Two experiment variants, each paired with the lowercase string it reports to analytics; entries
 * is built once from values().
 */
package app.analytics4;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ExperimentVariant {
    Redesign("redesign"),
    Legacy("legacy");
    
    private final String analyticsValue;
    
    public final String getAnalyticsValue() {
        return analyticsValue;
    }
    
    ExperimentVariant(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }
    
    /**
     * Computed during class initialization, so getEntries returns the same object on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries getEntries() {
        return entries;
    }
}
