// Hash-combining steps that the generated hashCode() methods of the UI colour sets
// (ButtonColors, ChipColors) and DimensionLimits call, one field at a time.
package app.crypto;

/**
 * One step of a field-by-field hashCode(): adds the field's hash to the running hash and
 * multiplies by the seed, the same step as the combineHash overloads in app.text.Strings and
 * app.config.ExpressionHelpers.
 */
public final class ObjectHelper {

    private ObjectHelper() {
    }

    /** (hash + value's hash) * seed, for a long field such as a packed colour. */
    public static int combineHash(int hash, int seed, long value) {
        return (hash + Long.hashCode(value)) * seed;
    }

    /** (hash + value's hash) * seed, for a double field; the value comes first here. */
    public static int combineHash(double value, int hash, int seed) {
        return (hash + Double.hashCode(value)) * seed;
    }
}
