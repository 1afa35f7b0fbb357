/*
 * Stateless MediaRule; any two instances are equal and toString carries bounds 720 and 2160.
 */
package app.codec2;

public final class LimitDimensions implements MediaRule {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LimitDimensions)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // 720*31+2160 = 24480, equal to DimensionOutOfRange's hash; equals still separates the two
        // types.
        return ((Integer.hashCode(720) * 31) + Integer.hashCode(2160));
    }

    public final String toString() {
        return "LimitDimensions(minSidePixels=720, maxSidePixels=2160)";
    }
}
