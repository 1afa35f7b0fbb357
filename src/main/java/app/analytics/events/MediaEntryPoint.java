/*
 * Names the five places a media action can start from, each with the snake_case string returned by
 * getValue. $ENTRIES is built once from values(), and every getEntries call returns that same
 * object.
 */
package app.analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MediaEntryPoint {
    LongPress("long_press"),
    DownloadButton("download_button"),
    ShareButton("share_button"),
    BlueprintGenerations("blueprint_generations"),
    GenerateResults("generate_results");

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MediaEntryPoint(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
