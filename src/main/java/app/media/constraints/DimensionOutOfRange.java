/*
 * Stateless violation reported when a side falls outside 720 to 2160 pixels; it has no fields, so
 * any two instances are equal.
 */
package app.media.constraints;

public final class DimensionOutOfRange implements ConstraintViolation {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DimensionOutOfRange)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is built from the two limits: 720 * 31 + 2160 = 24480, the same for every instance.
        int hash = Integer.hashCode(720) * 31;
        return Integer.hashCode(2160) + hash;
    }

    @Override
    public final String toString() {
        return "DimensionOutOfRange(minSidePixels=720, maxSidePixels=2160)";
    }
}
