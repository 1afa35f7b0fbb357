/*
 * Lists the two generation kinds, image and video. getEntries returns the Kotlin EnumEntries list,
 * built once from values() in declaration order.
 */
package app.error3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum GenerationType {
    ImageGeneration,
    VideoGeneration;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    GenerationType() {
    }
}
