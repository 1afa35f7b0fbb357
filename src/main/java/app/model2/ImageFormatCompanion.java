package app.model2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * The companion object for the `ImageFormat` enum.
 */
public final class ImageFormatCompanion {

    /**
     * Checks if a given MIME type string is the raw value of one of the `ImageFormat` entries.
     *
     * @param mimeType The MIME type string to check (e.g., "image/jpeg").
     * @return `true` if the MIME type is supported, `false` otherwise.
     */
    public static boolean isSupported(String mimeType) {
        // Rebuilds the MIME list on every call, so cost grows with the number of formats.
        Iterable<ImageFormat> entries = ImageFormat.getEntries();
        // Capacity is only a sizing hint; the list still grows if more entries arrive.
        ArrayList<String> rawValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (ImageFormat format : entries) {
            rawValues.add(format.getRawValue());
        }
        return CollectionsKt.contains(rawValues, mimeType);
    }
}
