/*
 * Outline helpers that R8 shared between the generated hashCode and toString bodies of many small
 * value classes (colors, limits, sizes, seeds) and a few string concatenations: one step of the
 * multiply-by-31 hash chain for a double, float or long field, and the tail of a toString builder.
 */
package moderation.errors;

/**
 * The shared steps of generated hashCode and toString bodies. A hash step adds the field's hash to
 * the running hash and multiplies the sum (field order: the running hash was already multiplied by
 * the caller for the first field); a toString step appends the remaining parts to the builder.
 */
public final class FloatHashing {
    private FloatHashing() {
    }

    /** One hash step for a double field: (hash + hash of value) * multiplier. */
    public static int mix(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** One hash step for a double field, as [mix]. */
    public static int combineDoubleHash(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** One hash step for a float field (a Dp value): (hash + hash of value) * multiplier. */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** One hash step for a long field (a packed color): (hash + hash of value) * multiplier. */
    public static int hashStep(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Starts a toString text: [prefix], the first long [value], then [separator]. */
    public static StringBuilder startLongPair(String prefix, String separator, long value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(separator);
        return builder;
    }

    /** Ends a toString text begun by [startLongPair]: the second long [value] and [suffix]. */
    public static String finishLongPair(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Ends a toString text with the last field's [value] and [suffix]. */
    public static String appendClose(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Ends a toString text with the last two fields: [first], [separator], [second], [suffix]. */
    public static String appendPairClose(StringBuilder builder, String first, String separator, String second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder.toString();
    }

    /** Ends a multi-line label: [first], [separator], [second] and [suffix] appended to [builder]. */
    public static String formatLabel(StringBuilder builder, String first, String separator, String second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder.toString();
    }

    /** [prefix] followed by [value]. */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
