/*
 * Event carrying a grid item's width in pixels; it is compared and hashed only by that int.
 */
package app.home;

public final class SetGridItemViewWidth implements UiEvent {

    public final int gridItemViewWidthPx;

    public SetGridItemViewWidth(int gridItemViewWidthPx) {
        this.gridItemViewWidthPx = gridItemViewWidthPx;
    }

    public final int getGridItemViewWidthPx() {
        return this.gridItemViewWidthPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetGridItemViewWidth)) return false;
        SetGridItemViewWidth that = (SetGridItemViewWidth) other;
        // Two events with width 320 are equal even when they are different objects.
        return this.gridItemViewWidthPx == that.gridItemViewWidthPx;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a width of 320 hashes to 320.
        return Integer.hashCode(this.gridItemViewWidthPx);
    }

    @Override
    public final String toString() {
        return b2.a_2.i(
            "SetGridItemViewWidth(gridItemViewWidthPx=", this.gridItemViewWidthPx, ")");
    }
}
