/*
 * Field-less violation for a frame rate outside 24 to 60 fps, so every instance equals every other
 * instance.
 */
package app.media.rules;

public final class FrameRateOutOfRange implements LimitViolation {

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof FrameRateOutOfRange)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 24 * 31 + 60 = 804 for every instance.
        int result = Integer.hashCode(24);
        result *= 31;
        result += Integer.hashCode(60);
        return result;
    }

    public final String toString() {
        return "FrameRateOutOfRange(minFps=24, maxFps=60)";
    }
}
