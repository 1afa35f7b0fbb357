/*
 * Lists the image, video and gif media formats, each with a lowercase string returned by getValue;
 * getEntries returns one list of the constants, built from values() at class load.
 */
package analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum MediaFormat2 {
    Image("image"),
    Video("video"),
    Gif("gif");

    public static final MediaFormat2Companion Companion = new MediaFormat2Companion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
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
