/*
 * Holds the numeric limits of one dimension field (default, minimum, maximum and step) as an
 * immutable value with field-by-field equality, a combined hash and a readable text form.
 */
package app.fieldconfig;

import app.crypto.ObjectHelper;

public final class DimensionLimits {

    public final double defaultValue;
    public final double min;
    public final double max;
    public final double multipleOf;

    public DimensionLimits(double defaultValue, double min, double max, double multipleOf) {
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
        this.multipleOf = multipleOf;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DimensionLimits)) {
            return false;
        }
        DimensionLimits other = (DimensionLimits) obj;
        // Double.compare is used instead of ==, so two NaN limits count as equal, while 0.0 and
        // -0.0 count as different.
        if (Double.compare(this.defaultValue, other.defaultValue) != 0) {
            return false;
        }
        if (Double.compare(this.min, other.min) != 0) {
            return false;
        }
        if (Double.compare(this.max, other.max) != 0) {
            return false;
        }
        return Double.compare(this.multipleOf, other.multipleOf) == 0;
    }

    public int hashCode() {
        // The hash is folded in the same field order that equals checks: default times 31, then
        // min and max each passed with 31 through ObjectHelper.combineHash, and multipleOf added
        // last.
        int defaultHash = Double.hashCode(this.defaultValue) * 31;
        int minHash = ObjectHelper.combineHash(this.min, defaultHash, 31);
        int maxHash = ObjectHelper.combineHash(this.max, minHash, 31);
        return Double.hashCode(this.multipleOf) + maxHash;
    }

    public String toString() {
        return "DimensionLimits(default=" + this.defaultValue + ", min=" + this.min + ", max=" + this.max + ", multipleOf=" + this.multipleOf + ")";
    }
}
