/*
 * Lists the generation media kinds, image, video and omni edit, each with the string returned by
 * getPropertyValue. getEntries returns the entry list built once.
 */
package app.analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MediaType {
    Image("image"),
    Video("video"),
    OmniEdit("omni_edit");

    private final String propertyValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MediaType(String str) {
        this.propertyValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }
}
