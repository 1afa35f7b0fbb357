/*
 * Lists the two media kinds, each with a lowercase string returned by getAnalyticsValue, plus an
 * entries object built once from values().
 */
package app.filter;

public enum MediaType {
    Image("image"),
    Video("video");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String analyticsValue;

    private MediaType(String str) {
        this.analyticsValue = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }
}
