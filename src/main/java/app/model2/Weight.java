/*
 * Serializable weight range with a chosen value: three doubles compared and hashed field by field,
 * plus a second constructor for the deserializer that checks a bitmask of which fields were read.
 */
package app.model2;

@kotlinx.serialization.Serializable
public final class Weight extends Measure {

    public static final WeightCompanion Companion = new WeightCompanion();
    public final double weightMin;
    public final double weightMax;
    public final double selectedWeight;

    public Weight(double weightMin, double weightMax, double selectedWeight) {
        this.weightMin = weightMin;
        this.weightMax = weightMax;
        this.selectedWeight = selectedWeight;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Weight)) {
            return false;
        }
        Weight o = (Weight) other;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0; this
        // matches Double.hashCode below and keeps equals and hashCode consistent.
        if (Double.compare(this.weightMin, o.weightMin) != 0) {
            return false;
        }
        if (Double.compare(this.weightMax, o.weightMax) != 0) {
            return false;
        }
        if (Double.compare(this.selectedWeight, o.selectedWeight) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined in order with multiplier 31, so swapping weightMin and weightMax
        // generally changes the hash.
        int result = Double.hashCode(this.weightMin);
        result = result * 31 + Double.hashCode(this.weightMax);
        result = result * 31 + Double.hashCode(this.selectedWeight);
        return result;
    }

    public final String toString() {
        return "Weight(weightMin=" + this.weightMin + ", weightMax=" + this.weightMax + ", selectedWeight=" + this.selectedWeight + ")";
    }

    // Deserialization constructor: all three fields must be present
    public Weight(int seenFields, double weightMin, double weightMax, double selectedWeight) {
        // Mask 7 covers the three low bits, one per field. For example, seenFields 5 gives 5 & 7 =
        // 5 and fails the check, while 7 or 15 pass because higher bits are ignored.
        if (7 != (seenFields & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 7, WeightSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.weightMin = weightMin;
        this.weightMax = weightMax;
        this.selectedWeight = selectedWeight;
    }
}
