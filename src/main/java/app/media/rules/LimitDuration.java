/*
 * Field-less constraint for 3 to 10 seconds. Every instance equals every other and hashes to 3 *
 * 31 + 10 = 103.
 */
package app.media.rules;

public final class LimitDuration implements VideoConstraint {

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof LimitDuration)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(3);
        result *= 31;
        result += Integer.hashCode(10);
        return result;
    }

    public final String toString() {
        return "LimitDuration(minSeconds=3, maxSeconds=10)";
    }
}
