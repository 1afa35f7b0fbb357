/*
 * Immutable event holding a grid item width in pixels; equality compares only that width, and
 * hashCode hashes the same int, so equal events hash alike.
 */
package app.generation3;

import app.text.Strings;

public final class SetGridItemViewWidth implements ElmeNiaUiEvent {
    public final int gridItemViewWidthPx;

    public SetGridItemViewWidth(int gridItemViewWidthPx) {
        this.gridItemViewWidthPx = gridItemViewWidthPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetGridItemViewWidth)) {
            return false;
        }
        SetGridItemViewWidth other = (SetGridItemViewWidth) obj;
        return this.gridItemViewWidthPx == other.gridItemViewWidthPx;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.gridItemViewWidthPx);
    }

    @Override
    public final String toString() {
        // Builds the readable form from a fixed prefix, the width and a closing parenthesis
        // through Strings.concat.
        return Strings.concat("SetGridItemViewWidth(gridItemViewWidthPx=", this.gridItemViewWidthPx, ")");
    }
}
