/*
 * Stateless ValidationFailure value; equality is by type alone, and toString reports minFps=24,
 * maxFps=60.
 */
package app.codec2;

public final class FrameRateOutOfRange implements ValidationFailure {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameRateOutOfRange)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Fixed 24*31+60 = 804 for every instance, consistent with type-only equals.
        return ((Integer.hashCode(24) * 31) + Integer.hashCode(60));
    }

    public final String toString() {
        return "FrameRateOutOfRange(minFps=24, maxFps=60)";
    }
}
