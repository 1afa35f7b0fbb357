/*
 * Field-less constraint capping files at 200000000 bytes. All instances are equal and hash to that
 * same number.
 */
package app.media.rules;

public final class MaxFileSize implements VideoConstraint {

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        return (obj instanceof MaxFileSize);
    }

    public final int hashCode() {
        return Long.hashCode(200000000L);
    }

    public final String toString() {
        return "MaxFileSize(bytes=200000000)";
    }
}
