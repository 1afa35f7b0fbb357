/*
 * Names four media formats, each with a lowercase string value from getValue. Companion is created
 * during class initialization alongside the constants, and getEntries returns the entry list built
 * once from values().
 */
package app.analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MediaFormat2 {
    Image("image"),
    Video("video"),
    Gif("gif"),
    Svg("svg");

    public static final MediaFormat2Companion Companion = new MediaFormat2Companion();
    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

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
