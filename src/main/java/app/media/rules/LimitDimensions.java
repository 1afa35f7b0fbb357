/*
 * Field-less constraint for side lengths of 720 to 2160 pixels. It equals only other
 * LimitDimensions, yet its hash, 24480, matches DimensionOutOfRange.
 */
package app.media.rules;

public final class LimitDimensions implements VideoConstraint {

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof LimitDimensions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(720);
        result *= 31;
        result += Integer.hashCode(2160);
        return result;
    }

    public final String toString() {
        return "LimitDimensions(minSidePixels=720, maxSidePixels=2160)";
    }
}
