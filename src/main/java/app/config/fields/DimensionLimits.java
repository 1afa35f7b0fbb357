/*
 * Holds an immutable numeric range for a dimension: a default, lower and upper bounds, and a step.
 * It compares, hashes and prints by value across all four fields.
 */
package app.config.fields;

import app.util3.Helpers;

public final class DimensionLimits {
    public final double defaultValue;
    public final double max;
    public final double min;
    public final double multipleOf;

    public DimensionLimits(double defaultValue, double min, double max, double multipleOf) {
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
        this.multipleOf = multipleOf;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DimensionLimits)) return false;

        DimensionLimits them = (DimensionLimits) other;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equality consistent with the Double-based hashCode below.
        if (Double.compare(this.defaultValue, them.defaultValue) != 0) return false;
        if (Double.compare(this.min, them.min) != 0) return false;
        if (Double.compare(this.max, them.max) != 0) return false;
        if (Double.compare(this.multipleOf, them.multipleOf) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from defaultValue's hash times 31, then passes the running result and the
        // multiplier 31 to Helpers.hashDouble for min and then max, and adds multipleOf's hash
        // last.
        int result = Double.hashCode(defaultValue) * 31;

        result = Helpers.hashDouble(min, result, 31);
        result = Helpers.hashDouble(max, result, 31);

        return Double.hashCode(multipleOf) + result;
    }

    @Override
    public final String toString() {
        double defaultVal = this.defaultValue;
        double min = this.min;
        double max = this.max;
        double multipleOf = this.multipleOf;

        StringBuilder sb = new StringBuilder();

        // For limits (1.0, 0.0, 2.0, 0.5) this prints DimensionLimits(default=1.0, min=0.0,
        // max=2.0, multipleOf=0.5).
        sb.append("DimensionLimits(");
        sb.append("default=").append(defaultVal).append(", ");
        sb.append("min=").append(min).append(", ");
        sb.append("max=").append(max).append(", ");
        sb.append("multipleOf=").append(multipleOf).append(")");

        return sb.toString();
    }
}
