/*
 * Validation failure wrapping the limit event whose copy is shown, so equality and hash are
 * decided by that event only.
 */
package app.blueprint3;

import app.editor.model.LimitEvent;

public final class ValidationError extends ValidationFailure {
    public final LimitEvent copyToShow;

    /**
     * The event must be non-null for equals and hashCode to work; toString alone would still print
     * null.
     */
    public ValidationError(LimitEvent copyToShow) {
        this.copyToShow = copyToShow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidationError)) {
            return false;
        }
        return this.copyToShow.equals(((ValidationError) o).copyToShow);
    }

    @Override
    public final int hashCode() {
        return this.copyToShow.hashCode();
    }

    @Override
    public final String toString() {
        return "ValidationError(copyToShow=" + this.copyToShow + ")";
    }
}
