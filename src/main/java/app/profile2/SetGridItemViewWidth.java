/*
 * Immutable ProfileEvent that carries a grid item width in pixels. Two instances are equal exactly
 * when their widths match, and hashCode is Integer.hashCode of that width, so it stays consistent
 * with equals.
 */
package app.profile2;

public final class SetGridItemViewWidth implements ProfileEvent {
    public final int gridItemViewWidthPx;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(obj instanceof SetGridItemViewWidth)) {
            return false;
        }
        SetGridItemViewWidth setGridItemViewWidth = (SetGridItemViewWidth) obj;
        if (this.gridItemViewWidthPx != setGridItemViewWidth.gridItemViewWidthPx) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.gridItemViewWidthPx);
    }

    public final String toString() {
        return app.config.ExpressionHelpers.concat("SetGridItemViewWidth(gridItemViewWidthPx=", this.gridItemViewWidthPx, ")");
    }

    public SetGridItemViewWidth(int gridItemViewWidthPx) {
        this.gridItemViewWidthPx = gridItemViewWidthPx;
    }
}
