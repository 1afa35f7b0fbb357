/*
 * Two generation kinds, image and video, with getEntries returning a list built once from
 * values().
 */
package app.dispatch4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GenerationKind {
    IMAGE_GEN,
    VIDEO_GEN;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
