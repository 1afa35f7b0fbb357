/*
 * Stateless constraint limiting each side to 720 to 2160 pixels; every instance equals every
 * other.
 */
package app.media.constraints;

public final class LimitDimensions implements Constraint {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitDimensions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same hash as DimensionOutOfRange: 720 * 31 + 2160 = 24480.
        int hash = Integer.hashCode(720) * 31;
        return Integer.hashCode(2160) + hash;
    }

    @Override
    public final String toString() {
        return "LimitDimensions(minSidePixels=720, maxSidePixels=2160)";
    }
}
