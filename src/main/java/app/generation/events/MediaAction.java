/*
 * Enum of five media actions, each paired with a fixed propertyValue string. The strings mix
 * styles, "deleteAll" beside "make_upscaled_video_720p", so each must stay exactly as written.
 */
package app.generation.events;

import app.network3.CompatUtils;

import kotlin.enums.EnumEntries;

public enum MediaAction {
    Delete("delete"),
    DeleteAll("deleteAll"),
    Download("download"),
    Report("report"),
    MakeUpscaledVideo720p("make_upscaled_video_720p");

    private static final EnumEntries $ENTRIES = CompatUtils.enumEntries(values());
    private final String propertyValue;

    MediaAction(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }
}
