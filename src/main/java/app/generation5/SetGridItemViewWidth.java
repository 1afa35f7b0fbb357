/*
 * Detail event carrying a grid item's width in pixels. Equality and hash depend only on that
 * width, so two events with the same pixel count are interchangeable.
 */
package app.generation5;

import text.Strings;

public final class SetGridItemViewWidth implements DetailEvent {
    public final int gridItemViewWidthPx;

    public SetGridItemViewWidth(int i) {
        this.gridItemViewWidthPx = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetGridItemViewWidth)) {
            return false;
        }
        return this.gridItemViewWidthPx == ((SetGridItemViewWidth) obj).gridItemViewWidthPx;
    }

    public final int getGridItemViewWidthPx() {
        return this.gridItemViewWidthPx;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.gridItemViewWidthPx);
    }

    @Override
    public final String toString() {
        // The text form comes from Strings.wrapInt, given the field-named prefix, the width and a
        // closing parenthesis.
        return Strings.wrapInt("SetGridItemViewWidth(gridItemViewWidthPx=", this.gridItemViewWidthPx, ")");
    }
}
