/*
 * Stateless violation for a clip longer than 10 seconds; every instance equals every other, and
 * the hash is always 10.
 */
package app.media.constraints;

public final class DurationExceeded implements ConstraintViolation {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationExceeded)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(10);
    }

    @Override
    public final String toString() {
        return "DurationExceeded(maxSeconds=" + 10 + ")";
    }
}
