/*
 * ValidationError that records a seed-range violation with both long bounds; instances are equal
 * only when minValue and maxValue both match.
 */
package app.editor.model;

public final class MinSeedExceeded extends ValidationError {

    public final long minValue;

    public final long maxValue;

    public MinSeedExceeded(final long minValue, final long maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinSeedExceeded)) {
            return false;
        }
        if (this.minValue != ((MinSeedExceeded)other).minValue) {
            return false;
        }
        return this.maxValue == ((MinSeedExceeded)other).maxValue;
    }

    @Override
    public final int hashCode() {
        // Same scheme as the max variant: minValue 1 and maxValue 9 give 1 * 31 + 9 = 40, so the
        // two bounds are not interchangeable in the hash.
        return Long.hashCode(this.maxValue) + Long.hashCode(this.minValue) * 31;
    }

    @Override
    public final String toString() {
        return "MinSeedExceeded(minValue=" + this.minValue + ", maxValue=" + this.maxValue + ')';
    }
}
