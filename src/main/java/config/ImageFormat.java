/*
 * Supported image formats, each tied to its MIME string, with a companion that checks whether a
 * MIME string is supported.
 */
package config;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ImageFormat {
    JPEG("image/jpeg"),
    PNG("image/png"),
    WEBP("image/webp");

    private static final EnumEntries<ImageFormat> $ENTRIES;

    public static final ImageFormatCompanion Companion;

    private final String rawValue;

    static {
        // Entries are built before Companion is assigned, and both happen once when the class
        // initializes.
        ImageFormat[] imageFormatArrValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(imageFormatArrValues);
        Companion = new ImageFormatCompanion();
    }

    ImageFormat(String str) {
        this.rawValue = str;
    }

    public static EnumEntries<ImageFormat> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Only PNG and WEBP report transparency; JPEG returns false.
     */
    public final boolean getSupportsTransparency() {
        return this == PNG || this == WEBP;
    }
}
