/*
 * Slider state for an invalid step that carries the ValidationError to show. Equality and hash
 * follow that copy only, and toString labels the state InvalidStep.
 */
package app.blueprints;

import app.editor.ValidationError;

public final class InvalidStepError extends SliderState {
    /**
     * Must not be null, because equals and hashCode call it without a check.
     */
    public final ValidationError copy;

    public InvalidStepError(ValidationError copy) {
        this.copy = copy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof InvalidStepError o && copy.equals(o.copy);
    }

    @Override
    public int hashCode() {
        return copy.hashCode();
    }

    @Override
    public String toString() {
        return "InvalidStep(copyToShow=" + copy + ")";
    }
}
