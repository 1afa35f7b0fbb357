/*
 * Field-less violation for a duration under 3 seconds. All instances are equal and hash to 3,
 * because Integer.hashCode returns its argument.
 */
package app.media.rules;

public final class DurationTooShort implements LimitViolation {

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        return (obj instanceof DurationTooShort);
    }

    public final int hashCode() {
        return Integer.hashCode(3);
    }

    public final String toString() {
        return "DurationTooShort(minSeconds=3)";
    }
}
