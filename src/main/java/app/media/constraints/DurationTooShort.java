/*
 * Stateless violation for a clip shorter than 3 seconds; all instances are equal and share the
 * hash 3.
 */
package app.media.constraints;

public final class DurationTooShort implements ConstraintViolation {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationTooShort)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(3);
    }

    @Override
    public final String toString() {
        return "DurationTooShort(minSeconds=" + 3 + ")";
    }
}
