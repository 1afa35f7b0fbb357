/*
 * ValidationError that carries the allowed seed range as two long bounds; equality compares both
 * bounds, and toString prints them.
 */
package app.editor.model;

public final class MaxSeedExceeded extends ValidationError {

    public final long minValue;

    public final long maxValue;

    public MaxSeedExceeded(final long minValue, final long maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaxSeedExceeded)) {
            return false;
        }
        if (this.minValue != ((MaxSeedExceeded)other).minValue) {
            return false;
        }
        return this.maxValue == ((MaxSeedExceeded)other).maxValue;
    }

    @Override
    public final int hashCode() {
        // Hash is min * 31 + max. For small non-negative longs Long.hashCode returns the value
        // itself, so minValue 0 and maxValue 10 give 0 * 31 + 10 = 10.
        return Long.hashCode(this.maxValue) + Long.hashCode(this.minValue) * 31;
    }

    @Override
    public final String toString() {
        return "MaxSeedExceeded(minValue=" + this.minValue + ", maxValue=" + this.maxValue + ')';
    }
}
