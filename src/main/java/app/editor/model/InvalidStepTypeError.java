/*
 * Stateless LimitEvent marker used through INSTANCE; equals accepts any InvalidStepTypeError, so
 * the fixed hashCode stays consistent, and toString returns InvalidStepType.
 */
package app.editor.model;

public final class InvalidStepTypeError extends LimitEvent {

    public static final InvalidStepTypeError INSTANCE = new InvalidStepTypeError();

    @Override
    public int hashCode() {
        return -1035934402;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvalidStepTypeError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "InvalidStepType";
    }
}
