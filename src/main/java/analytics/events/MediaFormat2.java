package analytics.events;

import kotlin.enums.EnumEntries;

import uh.i_2;

/**
 * Media kinds paired with lowercase strings; Companion is one shared BlueprintDetail created when
 * the enum loads.
 */
public enum MediaFormat2 {
    Image("image"),
    Video("video"),
    Gif("gif");

    public static final BlueprintDetail Companion = new BlueprintDetail();
    private static final EnumEntries $ENTRIES = i_2.o(values());
    private final String value;

    MediaFormat2(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
