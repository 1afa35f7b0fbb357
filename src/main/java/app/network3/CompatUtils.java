/*
 * Small static helpers that R8 gathered into one class: the entries list of an enum, the parse of
 * a "width:height" ratio and a Base64 encoding.
 */
package app.network3;

import android.util.Base64;
import kotlin.Pair;

/**
 * Static helpers called from enums, the generation parameters and the serializer helpers.
 */
public final class CompatUtils {

    private CompatUtils() {
    }

    /**
     * Returns the read-only entries list of an enum from its values() array. The list is both a
     * TrackedList and a Kotlin EnumEntries, so callers keep it under whichever type they declare.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <L> L enumEntries(Enum<?>[] values) {
        return (L) new EnumEntryList((Enum[]) values);
    }

    /** The same entries list as {@link #enumEntries}, under the name some enums call. */
    public static <L> L enumEntries2(Enum<?>[] values) {
        return enumEntries(values);
    }

    /** The same entries list as {@link #enumEntries}, under the name some enums call. */
    public static <L> L entriesOf(Enum<?>[] values) {
        return enumEntries(values);
    }

    /** The same entries list as {@link #enumEntries}, under the name some enums call. */
    public static <L> L createEntries(Enum<?>[] values) {
        return enumEntries(values);
    }

    /**
     * Parses a ratio such as "16:9" into (16.0, 9.0). Parts after the second are ignored; a
     * missing or unreadable side, or a height of zero or less, gives null.
     */
    public static Pair<Double, Double> parseDoublePair(String ratio) {
        if (ratio == null) {
            return null;
        }
        String[] parts = ratio.split(":");
        Double width = parts.length > 0 ? parseDouble(parts[0]) : null;
        Double height = parts.length > 1 ? parseDouble(parts[1]) : null;
        if (width == null || height == null || height <= 0.0) {
            return null;
        }
        return new Pair<>(width, height);
    }

    private static Double parseDouble(String text) {
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Encodes the bytes as Base64 text with android.util.Base64's flags (2 is NO_WRAP). */
    public static String encodeBase64String(byte[] bytes, int flags) {
        return Base64.encodeToString(bytes, flags);
    }
}
