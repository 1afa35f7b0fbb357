/*
 * Serializable value of three doubles, a minimum, a maximum and a selected weight, with equality
 * and hashing over all three. The plain constructor takes them directly; the one with a leading
 * bit mask first checks that all three were present.
 */
package app.format;

import app.hashing.HashCodes;
import serialization.SerializeWith;
import serialization.internal.EnumSerializerFactory;

@SerializeWith
public final class Weight extends OptionRegistry {
    public static final WeightCompanion Companion = new WeightCompanion();
    public final double selectedWeight;
    public final double weightMax;
    public final double weightMin;

    @Override
    public final int hashCode() {
        // Folds the fields in the order min, max, selected: min's hash times 31 goes to
        // HashCodes.combine with max and 31, then selected's hash is added.
        int i = Double.hashCode(this.weightMin) * 31;
        int combined = HashCodes.combine(this.weightMax, i, 31);
        return Double.hashCode(this.selectedWeight) + combined;
    }

    @Override
    public final String toString() {
        return "Weight(weightMin=" + this.weightMin + ", weightMax=" + this.weightMax + ", selectedWeight=" + this.selectedWeight + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Weight)) {
            return false;
        }
        Weight other = (Weight)obj;
        // Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, consistent
        // with Double.hashCode.
        if (Double.compare(this.weightMin, other.weightMin) != 0) {
            return false;
        }
        if (Double.compare(this.weightMax, other.weightMax) != 0) {
            return false;
        }
        return Double.compare(this.selectedWeight, other.selectedWeight) == 0;
    }

    public Weight(double weightMin, double weightMax, double selectedWeight) {
        super();
        this.weightMin = weightMin;
        this.weightMax = weightMax;
        this.selectedWeight = selectedWeight;
    }

    // Used by the serializer; all three fields must have been read.
    public Weight(int i, double weightMin, double weightMax, double selectedWeight) {
        super();
        // Bits 0, 1 and 2 stand for the three fields; a mask of 5 (binary 101) lacks bit 1, so 5 &
        // 7 = 5 is not 7 and a missing-field exception is raised.
        if (7 != (i & 7)) {
            EnumSerializerFactory.throwMissingFieldException(i, 7, WeightSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.weightMin = weightMin;
        this.weightMax = weightMax;
        this.selectedWeight = selectedWeight;
    }
}
