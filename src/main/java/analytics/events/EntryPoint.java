/*
 * Pairs each media-action entry point constant with a fixed snake_case string returned by
 * getValue; getEntries hands out one list of all constants, built once from values() when the enum
 * class loads.
 */
package analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum EntryPoint {
    LongPress("long_press"),
    DownloadButton("download_button"),
    ShareButton("share_button"),
    BlueprintGenerations("blueprint_generations"),
    GenerateResults("generate_results");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    EntryPoint(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
