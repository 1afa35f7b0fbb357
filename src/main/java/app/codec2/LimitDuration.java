/*
 * Stateless MediaRule; any two instances are equal and toString carries minSeconds=3,
 * maxSeconds=10.
 */
package app.codec2;

public final class LimitDuration implements MediaRule {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LimitDuration)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // 3*31+10 = 103 for every instance.
        return ((Integer.hashCode(3) * 31) + Integer.hashCode(10));
    }

    public final String toString() {
        return "LimitDuration(minSeconds=3, maxSeconds=10)";
    }
}
