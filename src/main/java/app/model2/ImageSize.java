/*
 * Three image sizes, each tied to a width: Tiny 128, Small 256 and Medium 512. getEntries returns
 * a cached list in that order.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageSize {
    Tiny(128),
    Small(256),
    Medium(512);

    private static final EnumEntries<ImageSize> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ImageSize> getEntries() {
        return $ENTRIES;
    }

    private final int width;

    ImageSize(int i) {
        this.width = i;
    }

    public final int getWidth() {
        return this.width;
    }
}
