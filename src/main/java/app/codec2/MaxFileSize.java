/*
 * Stateless MediaRule; any two instances are equal, and hashCode returns 200000000 because that
 * value fits in 32 bits.
 */
package app.codec2;

public final class MaxFileSize implements MediaRule {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaxFileSize)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return Long.hashCode(200000000);
    }

    public final String toString() {
        return "MaxFileSize(bytes=200000000)";
    }
}
