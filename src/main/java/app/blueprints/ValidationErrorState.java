/*
 * Slider state that carries a ValidationError to show. Two states are equal and hash alike exactly
 * when their copies are, and toString labels the state ValidationError.
 */
package app.blueprints;

import app.editor.ValidationError;

public final class ValidationErrorState extends SliderState {
    /**
     * Must not be null, because equals and hashCode call it without a check.
     */
    public final ValidationError copy;

    public ValidationErrorState(ValidationError copy) {
        this.copy = copy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ValidationErrorState o && copy.equals(o.copy);
    }

    @Override
    public int hashCode() {
        return copy.hashCode();
    }

    @Override
    public String toString() {
        return "ValidationError(copyToShow=" + copy + ")";
    }
}
