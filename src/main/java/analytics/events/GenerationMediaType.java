/*
 * Gives each of the three kinds of generated media a fixed lowercase string exposed by
 * getPropertyValue; getEntries returns one list of the constants, created once at class load.
 */
package analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum GenerationMediaType {
    Image("image"),
    Video("video"),
    OmniEdit("omni_edit");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String propertyValue;

    GenerationMediaType(String str) {
        this.propertyValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }
}
