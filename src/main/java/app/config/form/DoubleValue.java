/*
 * JSON value wrapping one double, compared by its bit-level value rather than by ==.
 */
package app.config.form;

public final class DoubleValue extends JsonValue {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof DoubleValue)) {
            return false;
        }

        DoubleValue doubleValue = (DoubleValue) o;

        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(value, doubleValue.value) == 0) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public final String toString() {
        return "DoubleValue(value=" + value + ")";
    }
}
