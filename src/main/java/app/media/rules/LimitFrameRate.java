/*
 * Field-less constraint for 24 to 60 fps. Every instance equals every other and hashes to 24 * 31
 * + 60 = 804.
 */
package app.media.rules;

public final class LimitFrameRate implements VideoConstraint {

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof LimitFrameRate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(24);
        result *= 31;
        result += Integer.hashCode(60);
        return result;
    }

    public final String toString() {
        return "LimitFrameRate(minFps=24, maxFps=60)";
    }
}
