/*
 * The valid outcome, with a shared VALID instance. Every ValidResult equals every other regardless
 * of its flag, and hashCode returns one constant so equal objects hash alike.
 */
package validation;

public final class ValidResult extends ValidityResult {
    public static final ValidResult VALID = new ValidResult(true);

    public ValidResult(boolean valid) {
        super(valid);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -476085833;
    }

    @Override
    public final String toString() {
        return "Valid";
    }
}
