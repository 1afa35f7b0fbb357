/*
 * Action carrying one grid cell width in pixels; equals, hashCode and toString use only that int.
 */
package actions;

public final class SetGridItemViewWidth implements ScreenAction {
    /**
     * GridItemWidthLambda sets this from the density-converted cell width.
     */
    public final int gridItemViewWidthPx;

    public SetGridItemViewWidth(int i) {
        this.gridItemViewWidthPx = i;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetGridItemViewWidth)) {
            return false;
        }
        return this.gridItemViewWidthPx == ((SetGridItemViewWidth) o).gridItemViewWidthPx;
    }

    public final int hashCode() {
        return Integer.hashCode(this.gridItemViewWidthPx);
    }

    public final String toString() {
        return app.config.ExpressionHelpers.concat("SetGridItemViewWidth(gridItemViewWidthPx=", this.gridItemViewWidthPx, ")");
    }
}
