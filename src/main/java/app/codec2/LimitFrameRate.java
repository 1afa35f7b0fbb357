/*
 * Stateless MediaRule; any two instances are equal and toString carries minFps=24, maxFps=60.
 */
package app.codec2;

public final class LimitFrameRate implements MediaRule {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LimitFrameRate)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // 24*31+60 = 804, the same value FrameRateOutOfRange returns.
        return ((Integer.hashCode(24) * 31) + Integer.hashCode(60));
    }

    public final String toString() {
        return "LimitFrameRate(minFps=24, maxFps=60)";
    }
}
