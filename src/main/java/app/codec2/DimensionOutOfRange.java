/*
 * Stateless ValidationFailure value with no fields: any two instances are equal, hashCode is the
 * fixed 720*31+2160 = 24480, and toString names bounds 720 and 2160.
 */
package app.codec2;

public final class DimensionOutOfRange implements ValidationFailure {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DimensionOutOfRange)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return ((Integer.hashCode(720) * 31) + Integer.hashCode(2160));
    }

    public final String toString() {
        return "DimensionOutOfRange(minSidePixels=720, maxSidePixels=2160)";
    }
}
