/*
 * A UiEvent holding one int, gridItemViewWidthPx; equals, hashCode and toString all derive from
 * that field alone, so two events with the same width are equal and hash alike.
 */
package app.picker;

public final class SetGridItemViewWidthEvent implements UiEvent {
    public final int gridItemViewWidthPx;

    public SetGridItemViewWidthEvent(int i) {
        this.gridItemViewWidthPx = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetGridItemViewWidthEvent)) {
            return false;
        }
        return this.gridItemViewWidthPx == ((SetGridItemViewWidthEvent) obj).gridItemViewWidthPx;
    }

    public final int hashCode() {
        return Integer.hashCode(this.gridItemViewWidthPx);
    }

    public final String toString() {
        return "SetGridItemViewWidth(gridItemViewWidthPx=" + this.gridItemViewWidthPx + ")";
    }
}
