/*
 * Validation failure for a step, holding the limit event whose copy is shown. Two instances are
 * equal exactly when their events are equal.
 */
package app.blueprint3;

import app.editor.model.LimitEvent;

public final class InvalidStep extends ValidationFailure {
    public final LimitEvent copyToShow;

    /**
     * Pass a non-null event, since equals, hashCode and toString all read it and the first two
     * dereference it.
     */
    public InvalidStep(LimitEvent copyToShow) {
        this.copyToShow = copyToShow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvalidStep)) {
            return false;
        }
        return this.copyToShow.equals(((InvalidStep) o).copyToShow);
    }

    @Override
    public final int hashCode() {
        return this.copyToShow.hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidStep(copyToShow=" + this.copyToShow + ")";
    }
}
