/*
 * Immutable UI event carrying a grid item width in pixels; equals compares the int exactly and
 * hashCode is Integer.hashCode, which is the value itself, so width 320 hashes to 320.
 */
package app.genai.ui;

import app.functions.AlignmentHelper;

public final class GridItemViewWidthEvent implements CommonUiEvent {
    public final int gridItemViewWidthPx;

    public GridItemViewWidthEvent(int widthPx) {
        this.gridItemViewWidthPx = widthPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GridItemViewWidthEvent)) return false;
        GridItemViewWidthEvent other = (GridItemViewWidthEvent) obj;
        return this.gridItemViewWidthPx == other.gridItemViewWidthPx;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.gridItemViewWidthPx);
    }

    @Override
    public final String toString() {
        // Produces SetGridItemViewWidth(gridItemViewWidthPx=<width>) via AlignmentHelper.concat.
        return AlignmentHelper.concat("SetGridItemViewWidth(gridItemViewWidthPx=", this.gridItemViewWidthPx, ")");
    }
}
