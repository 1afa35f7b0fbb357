/*
 * Stateless constraint capping files at 200000000 bytes; all instances are equal.
 */
package app.media.constraints;

public final class MaxFileSize implements Constraint {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxFileSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value fits in 32 bits, so the hash is 200000000.
        return Long.hashCode(200000000L);
    }

    @Override
    public final String toString() {
        return "MaxFileSize(bytes=" + 200000000L + ")";
    }
}
