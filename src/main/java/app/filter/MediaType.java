/*
 * Lists the two media kinds, each with a lowercase string returned by getAnalyticsValue, plus an
 * entries object built once from values().
 */
package app.filter;

public enum MediaType {
    Image("image"),
    Video("video");

    private static final mx.a_2 entries = io.sentry.config.a_2.w(values());
    private final String analyticsValue;

    private MediaType(String str) {
        this.analyticsValue = str;
    }

    public static mx.a_2 getEntries() {
        return entries;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }
}
