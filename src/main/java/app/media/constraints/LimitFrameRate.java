/*
 * Stateless constraint requiring 24 to 60 fps; all instances compare equal.
 */
package app.media.constraints;

public final class LimitFrameRate implements Constraint {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitFrameRate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 24 * 31 + 60 = 804, matching FrameRateOutOfRange.
        int hash = Integer.hashCode(24) * 31;
        return Integer.hashCode(60) + hash;
    }

    @Override
    public final String toString() {
        return "LimitFrameRate(minFps=24, maxFps=60)";
    }
}
