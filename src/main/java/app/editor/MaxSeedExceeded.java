/*
 * Validation error that carries the allowed seed range as a minimum and a maximum long value. Both
 * bounds must match for two instances to be equal. toString builds its text in two FloatHashing
 * steps, first the minimum and then the maximum.
 */
package app.editor;

import moderation.errors.FloatHashing;

public final class MaxSeedExceeded extends ValidationError {

    public final long maxValue;
    public final long minValue;

    /**
     * Parameters are ordered minimum first, then maximum.
     */
    public MaxSeedExceeded(long j, long j2) {
        this.minValue = j;
        this.maxValue = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxSeedExceeded)) {
            return false;
        }
        MaxSeedExceeded maxSeedExceeded = (MaxSeedExceeded) obj;
        return this.minValue == maxSeedExceeded.minValue && this.maxValue == maxSeedExceeded.maxValue;
    }

    public final int hashCode() {
        // Example: min 0 and max 1 give Long.hashCode(1) + 0 * 31 = 1.
        return Long.hashCode(this.maxValue) + (Long.hashCode(this.minValue) * 31);
    }

    public final String toString() {
        StringBuilder startLongPair = FloatHashing.startLongPair("MaxSeedExceeded(minValue=", ", maxValue=", this.minValue);
        return FloatHashing.finishLongPair(this.maxValue, ")", startLongPair);
    }
}
