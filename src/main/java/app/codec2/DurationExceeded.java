/*
 * Stateless ValidationFailure value with no fields, so any two instances are equal; hashCode is
 * always Integer.hashCode(10) = 10 and toString reports maxSeconds=10.
 */
package app.codec2;

public final class DurationExceeded implements ValidationFailure {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationExceeded)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(10);
    }

    public final String toString() {
        return "DurationExceeded(maxSeconds=10)";
    }
}
