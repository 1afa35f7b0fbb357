/*
 * Field-less violation for a duration over 10 seconds. All instances are equal and hash to 10,
 * because Integer.hashCode returns its argument.
 */
package app.media.rules;

public final class DurationExceeded implements LimitViolation {

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        return (obj instanceof DurationExceeded);
    }

    public final int hashCode() {
        return Integer.hashCode(10);
    }

    public final String toString() {
        return "DurationExceeded(maxSeconds=10)";
    }
}
