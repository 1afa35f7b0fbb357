/*
 * Serializable weight setting that holds a minimum, a maximum and a selected value, with
 * value-based equality over all three and a serializer reached through Companion.
 */
package app.guidance2;

import app.util3.Helpers;

@kotlinx.serialization.Serializable
public final class Weight extends WeightOption {
    public static final WeightSerializerHolder Companion = new WeightSerializerHolder();

    public final double selectedWeight;
    public final double weightMax;
    public final double weightMin;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Weight)) return false;

        Weight o = (Weight)other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, and
        // Double.hashCode follows the same bit-level rule, so equals and hashCode agree on those
        // cases.
        if (Double.compare(weightMin, o.weightMin) != 0) return false;
        if (Double.compare(weightMax, o.weightMax) != 0) return false;
        return Double.compare(selectedWeight, o.selectedWeight) == 0;
    }

    @Override
    public int hashCode() {
        // The hash starts as 31 times the weightMin hash, mixes in weightMax via
        // Helpers.hashDouble with that running result and 31, then adds the selectedWeight hash.
        int result = 31 * Double.hashCode(weightMin);
        result = Helpers.hashDouble(weightMax, result, 31);
        return result + Double.hashCode(selectedWeight);
    }

    @Override
    public String toString() {
        return "Weight(weightMin=" + weightMin + ", weightMax=" + weightMax + ", selectedWeight=" + selectedWeight + ")";
    }

    public Weight(double weightMin, double weightMax, double selectedWeight) {
        this.weightMin = weightMin;
        this.weightMax = weightMax;
        this.selectedWeight = selectedWeight;
    }

    // Deserialization constructor: all three fields must be present
    public Weight(int seen, double weightMin, double weightMax, double selectedWeight) {
        // Bits 0 to 2 of seen must all be set, one per field; for example seen 5, binary 101,
        // gives 5 & 7 = 5, not 7, so this branch is taken.
        if (7 != (seen & 7)) {
            sx.b1_2.l(seen, 7, WeightSerializer.INSTANCE.getDescriptor());
            // If the call above returns, throwing null raises a NullPointerException, so
            // construction never completes with missing fields.
            throw null;
        }
        this.weightMin = weightMin;
        this.weightMax = weightMax;
        this.selectedWeight = selectedWeight;
    }
}
