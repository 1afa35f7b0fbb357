/*
 * Immutable action carrying a grid item width in pixels, compared and hashed by that width alone,
 * with the accessor returning the stored field.
 */
package garvinia;

import app.functions.AlignmentHelper;

public final class SetGridItemWidthEvent implements GenerationAction {
    public final int gridItemViewWidthPx;

    public SetGridItemWidthEvent(int gridItemViewWidthPx) {
        this.gridItemViewWidthPx = gridItemViewWidthPx;
    }

    public final int gridItemViewWidthPx() {
        return gridItemViewWidthPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetGridItemWidthEvent)) return false;
        SetGridItemWidthEvent candidate = (SetGridItemWidthEvent) other;
        return gridItemViewWidthPx == candidate.gridItemViewWidthPx;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a width of 360 hashes to 360.
        return Integer.hashCode(gridItemViewWidthPx);
    }

    @Override
    public final String toString() {
        final String prefix = "SetGridItemViewWidth(gridItemViewWidthPx=";
        // The output label is SetGridItemViewWidth, built by AlignmentHelper.concatWith from the
        // prefix, the width and a closing parenthesis.
        return AlignmentHelper.concatWith(prefix, gridItemViewWidthPx, ")");
    }
}
