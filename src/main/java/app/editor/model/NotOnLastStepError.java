/*
 * Stateless LimitEvent marker used through INSTANCE; equals accepts any NotOnLastStepError, so the
 * fixed hashCode stays consistent, and toString returns NotOnLastStep.
 */
package app.editor.model;

public final class NotOnLastStepError extends LimitEvent {

    public static final NotOnLastStepError INSTANCE = new NotOnLastStepError();

    @Override
    public int hashCode() {
        return -752578827;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotOnLastStepError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "NotOnLastStep";
    }
}
