/*
 * Lists the image and video media kinds, each with the lowercase string that getAnalyticsValue
 * returns for reporting.
 */
package app.fenvelia;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MediaType {
    Image("image"),
    Video("video");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String analyticsValue;

    public static EnumEntries getEntries() {
        return entries;
    }

    MediaType(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }
}
