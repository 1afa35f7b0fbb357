/*
 * Stateless violation for a file above 200000000 bytes; any two instances compare equal.
 */
package app.media.constraints;

public final class FileTooLarge implements ConstraintViolation {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileTooLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The limit fits in the low 32 bits, so Long.hashCode returns 200000000 unchanged.
        return Long.hashCode(200000000L);
    }

    @Override
    public final String toString() {
        return "FileTooLarge(maxBytes=" + 200000000L + ")";
    }
}
