package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Image format types with their MIME type as raw string.
 */
public enum ImageFormat {
    /**
     * isSupported compares input against these raw strings, so editing one changes what is
     * accepted.
     */
    JPEG("image/jpeg"),
    PNG("image/png"),
    WEBP("image/webp");

    private static final EnumEntries<ImageFormat> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Holds isSupported and is created when the enum class initializes.
     */
    public static final ImageFormatCompanion Companion = new ImageFormatCompanion();

    /**
     * @return An `EnumEntries` list containing all enum members.
     */
    public static EnumEntries<ImageFormat> getEntries() {
        return $ENTRIES;
    }

    /**
     * The MIME type of the format (e.g., "image/jpeg").
     */
    private final String rawValue;

    /**
     * @return `true` if the format supports transparency, `false` otherwise (JPEG).
     */
    public final boolean getSupportsTransparency() {
        return this == PNG || this == WEBP;
    }

    ImageFormat(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
