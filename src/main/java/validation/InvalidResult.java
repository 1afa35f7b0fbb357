/*
 * The invalid outcome, with a shared INVALID instance. Any two InvalidResult objects compare equal
 * whatever flag they hold, and hashCode is a constant so equal objects hash alike.
 */
package validation;

public final class InvalidResult extends ValidityResult {
    public static final InvalidResult INVALID = new InvalidResult(false);

    public InvalidResult(boolean valid) {
        super(valid);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -523411214;
    }

    @Override
    public final String toString() {
        return "Invalid";
    }
}
