/*
 * Stateless ValidationFailure value; any two instances are equal and toString reports
 * maxBytes=200000000.
 */
package app.codec2;

public final class FileTooLarge implements ValidationFailure {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileTooLarge)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // 200000000 has no high 32 bits, so Long.hashCode returns it unchanged.
        return Long.hashCode(200000000);
    }

    public final String toString() {
        return "FileTooLarge(maxBytes=200000000)";
    }
}
