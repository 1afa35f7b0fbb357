/*
 * Stateless constraint requiring a duration of 3 to 10 seconds; all instances compare equal.
 */
package app.media.constraints;

public final class LimitDuration implements Constraint {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 3 * 31 + 10 = 103 for every instance.
        int hash = Integer.hashCode(3) * 31;
        return Integer.hashCode(10) + hash;
    }

    @Override
    public final String toString() {
        return "LimitDuration(minSeconds=3, maxSeconds=10)";
    }
}
