/*
 * Enum of the three media kinds, Image, Video and OmniEdit, each bound to the string
 * getPropertyValue returns; getEntries lists them in that order.
 */
package analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaType {
    Image("image"),
    Video("video"),
    OmniEdit("omni_edit");

    private static final EnumEntries<MediaType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String propertyValue;

    MediaType(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public static EnumEntries<MediaType> getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return propertyValue;
    }
}
