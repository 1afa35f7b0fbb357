/*
 * Field-less violation for side lengths outside 720 to 2160 pixels, so every instance equals every
 * other instance.
 */
package app.media.rules;

public final class DimensionOutOfRange implements LimitViolation {

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof DimensionOutOfRange)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 720 * 31 + 2160 = 24480, the same for every instance, which keeps it
        // consistent with equals.
        int result = Integer.hashCode(720);
        result *= 31;
        result += Integer.hashCode(2160);
        return result;
    }

    public final String toString() {
        return "DimensionOutOfRange(minSidePixels=720, maxSidePixels=2160)";
    }
}
