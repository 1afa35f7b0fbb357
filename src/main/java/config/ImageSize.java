/*
 * Three image sizes, each holding a fixed width set at construction: Tiny 128, Small 256 and
 * Medium 512. getWidth returns that value unchanged.
 */
package config;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ImageSize {
    Tiny(128),
    Small(256),
    Medium(512);

    private static final EnumEntries<ImageSize> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int width;

    ImageSize(int i) {
        this.width = i;
    }

    public static EnumEntries<ImageSize> getEntries() {
        return $ENTRIES;
    }

    public final int getWidth() {
        return this.width;
    }
}
