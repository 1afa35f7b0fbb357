/*
 * Stateless ValidationFailure value with no fields, so any two instances are equal; hashCode is
 * always Integer.hashCode(3) = 3 and toString reports minSeconds=3.
 */
package app.codec2;

public final class DurationTooShort implements ValidationFailure {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationTooShort)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(3);
    }

    public final String toString() {
        return "DurationTooShort(minSeconds=3)";
    }
}
