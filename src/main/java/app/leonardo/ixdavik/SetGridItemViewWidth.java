/*
 * Picker action carrying a grid item width in pixels. Equality and hashing depend only on that
 * integer.
 */
package app.leonardo.ixdavik;

import app.functions.AlignmentHelper;

public final class SetGridItemViewWidth implements PickerAction {
    public final int gridItemViewWidthPx;

    public SetGridItemViewWidth(int gridItemViewWidthPx) {
        this.gridItemViewWidthPx = gridItemViewWidthPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetGridItemViewWidth)) return false;
        SetGridItemViewWidth other = (SetGridItemViewWidth) obj;
        return gridItemViewWidthPx == other.gridItemViewWidthPx;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(gridItemViewWidthPx);
    }

    @Override
    public final String toString() {
        // The text is built by AlignmentHelper.concat from the class prefix, the width value and a
        // closing parenthesis.
        return AlignmentHelper.concat("SetGridItemViewWidth(gridItemViewWidthPx=", gridItemViewWidthPx, ")");
    }
}
