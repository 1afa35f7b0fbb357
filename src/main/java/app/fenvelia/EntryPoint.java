/*
 * Lists the places a flow can be entered from, each with the fixed string that getAnalyticsValue
 * returns for reporting.
 */
package app.fenvelia;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum EntryPoint {
    ImageGen("image_gen"),
    CaldaZa("video_gen"),
    CreateButton("create_button"),
    Blueprint("blueprint");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant from the constructor argument, and non-null for all four declared
     * values.
     */
    private final String analyticsValue;

    public static EnumEntries getEntries() {
        return entries;
    }

    EntryPoint(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }
}
