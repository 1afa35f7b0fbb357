/*
 * Lists the two media sources, uploads and generations, each with the lowercase string that
 * getAnalyticsValue returns.
 */
package app.fenvelia;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum GenerationSource {
    Uploads("uploads"),
    Generations("generations");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * The single companion instance, created once when the enum class loads.
     */
    public static final GenerationSourceCompanion Companion = new GenerationSourceCompanion();
    private final String analyticsValue;

    public static EnumEntries getEntries() {
        return entries;
    }

    GenerationSource(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }
}
