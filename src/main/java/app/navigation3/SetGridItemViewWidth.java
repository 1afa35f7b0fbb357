/*
 * A profile event carrying a grid item view width in pixels.
 */
package app.navigation3;

import com.google.crypto.tink.shaded.protobuf.v0_2;

public final class SetGridItemViewWidth implements ProfileEvent {
    public final int gridItemViewWidthPx;

    public SetGridItemViewWidth(final int gridItemViewWidthPx) {
        this.gridItemViewWidthPx = gridItemViewWidthPx;
    }

    /**
     * Equality and hashing use only the width, so two events with width 120 are equal and hash the
     * same.
     */
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SetGridItemViewWidth && this.gridItemViewWidthPx == ((SetGridItemViewWidth)o).gridItemViewWidthPx);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.gridItemViewWidthPx);
    }

    @Override
    public final String toString() {
        return v0_2.i("SetGridItemViewWidth(gridItemViewWidthPx=", this.gridItemViewWidthPx, ")");
    }
}
