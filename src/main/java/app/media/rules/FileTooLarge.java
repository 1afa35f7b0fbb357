/*
 * Field-less violation for files over 200000000 bytes. All instances are equal, and Long.hashCode
 * of that value is 200000000 because it fits in 32 bits.
 */
package app.media.rules;

public final class FileTooLarge implements LimitViolation {

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        return (obj instanceof FileTooLarge);
    }

    public final int hashCode() {
        return Long.hashCode(200000000L);
    }

    public final String toString() {
        return "FileTooLarge(maxBytes=200000000)";
    }
}
