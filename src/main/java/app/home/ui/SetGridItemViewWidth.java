/*
 * Immutable NavAction that carries one pixel width as an int; equality and hash code depend only
 * on that width.
 */
package app.home.ui;

public final class SetGridItemViewWidth implements NavAction {
    public final int gridItemViewWidthPx;

    public SetGridItemViewWidth(int i) {
        this.gridItemViewWidthPx = i;
    }

    public final int getGridItemViewWidthPx() {
        return this.gridItemViewWidthPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two actions built separately with the same width, for example 240 and 240, compare equal
        // and hash alike.
        return (obj instanceof SetGridItemViewWidth) && this.gridItemViewWidthPx == ((SetGridItemViewWidth) obj).gridItemViewWidthPx;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.gridItemViewWidthPx);
    }

    @Override
    public final String toString() {
        return app.config.ExpressionHelpers.concat("SetGridItemViewWidth(gridItemViewWidthPx=", this.gridItemViewWidthPx, ")");
    }
}
