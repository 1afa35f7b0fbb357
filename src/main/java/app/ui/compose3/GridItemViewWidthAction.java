/*
 * Value-type action that carries the pixel width of a grid item view. Two instances are equal
 * exactly when their widths match. hashCode is derived from the same int, so equal actions hash
 * alike in maps and sets.
 */
package app.ui.compose3;

import text.Strings;

public final class GridItemViewWidthAction implements GenerationsAction {
    public final int gridItemViewWidthPx;

    public GridItemViewWidthAction(int gridItemViewWidthPx) {
        this.gridItemViewWidthPx = gridItemViewWidthPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof GridItemViewWidthAction)) {
            return false;
        }
        GridItemViewWidthAction action = (GridItemViewWidthAction) other;
        return gridItemViewWidthPx == action.gridItemViewWidthPx;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(gridItemViewWidthPx);
    }

    @Override
    public final String toString() {
        return Strings.concat("SetGridItemViewWidth(gridItemViewWidthPx=", gridItemViewWidthPx, ")");
    }
}
