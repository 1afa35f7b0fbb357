/*
 * Option state for a rejected update that carries the ValidationError to show. Equality, hash and
 * text all come from that copy alone.
 */
package app.blueprints;

import app.editor.ValidationError;

public final class UiOptionUpdateRejected extends SliderState {
    /**
     * Must not be null, because equals and hashCode call it without a check.
     */
    public final ValidationError copy;

    public UiOptionUpdateRejected(ValidationError copy) {
        this.copy = copy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UiOptionUpdateRejected o && copy.equals(o.copy);
    }

    @Override
    public int hashCode() {
        return copy.hashCode();
    }

    @Override
    public String toString() {
        return "UIOptionUpdateRejected(copyToShow=" + copy + ")";
    }
}
