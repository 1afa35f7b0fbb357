/*
 * Stateless violation for a frame rate outside 24 to 60 fps; all instances compare equal.
 */
package app.media.constraints;

public final class FrameRateOutOfRange implements ConstraintViolation {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameRateOutOfRange)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash combines both limits: 24 * 31 + 60 = 804.
        int hash = Integer.hashCode(24) * 31;
        return Integer.hashCode(60) + hash;
    }

    @Override
    public final String toString() {
        return "FrameRateOutOfRange(minFps=24, maxFps=60)";
    }
}
