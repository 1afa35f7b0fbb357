/*
 * Stateless LimitEvent marker used through INSTANCE; equals accepts any InvalidStepIndexError, so
 * the fixed hashCode stays consistent, and toString returns InvalidStepIndex.
 */
package app.editor.model;

public final class InvalidStepIndexError extends LimitEvent {

    public static final InvalidStepIndexError INSTANCE = new InvalidStepIndexError();

    @Override
    public int hashCode() {
        return -2059693234;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvalidStepIndexError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "InvalidStepIndex";
    }
}
