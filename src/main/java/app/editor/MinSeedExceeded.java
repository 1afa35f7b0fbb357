/*
 * Validation error that holds the allowed seed range as a minimum and a maximum long value.
 * Equality requires both bounds to match. toString renders the minimum first, then the maximum.
 */
package app.editor;

import moderation.errors.FloatHashing;

public final class MinSeedExceeded extends ValidationError {

    public final long maxValue;
    public final long minValue;

    /**
     * Parameters are ordered minimum first, then maximum, even though maxValue is declared first.
     */
    public MinSeedExceeded(long j, long j2) {
        this.minValue = j;
        this.maxValue = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSeedExceeded)) {
            return false;
        }
        MinSeedExceeded minSeedExceeded = (MinSeedExceeded) obj;
        return this.minValue == minSeedExceeded.minValue && this.maxValue == minSeedExceeded.maxValue;
    }

    public final int hashCode() {
        // Example: min 2 and max 5 give 5 + 2 * 31 = 67.
        return Long.hashCode(this.maxValue) + (Long.hashCode(this.minValue) * 31);
    }

    public final String toString() {
        StringBuilder startLongPair = FloatHashing.startLongPair("MinSeedExceeded(minValue=", ", maxValue=", this.minValue);
        return FloatHashing.finishLongPair(this.maxValue, ")", startLongPair);
    }
}
