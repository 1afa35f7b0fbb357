/*
 * Option state recording that an update was refused, holding the limit event whose copy explains
 * why. Equality and hashing follow that event.
 */
package app.blueprint3;

import app.editor.model.LimitEvent;

import options.UIOptionState;

public final class UIOptionUpdateRejected extends UIOptionState {
    public final LimitEvent copyToShow;

    /**
     * Pass a non-null event, because equals and hashCode dereference it and a null would make them
     * throw NullPointerException.
     */
    public UIOptionUpdateRejected(LimitEvent copyToShow) {
        this.copyToShow = copyToShow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UIOptionUpdateRejected)) {
            return false;
        }
        return this.copyToShow.equals(((UIOptionUpdateRejected) o).copyToShow);
    }

    @Override
    public final int hashCode() {
        return this.copyToShow.hashCode();
    }

    @Override
    public final String toString() {
        return "UIOptionUpdateRejected(copyToShow=" + this.copyToShow + ")";
    }
}
