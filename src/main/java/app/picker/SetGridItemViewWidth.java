/*
 * Picker UI event carrying a grid item width in pixels, compared and hashed by that single value.
 */
package app.picker;

import com.google.crypto.tink.shaded.protobuf.v0_2;

public final class SetGridItemViewWidth implements PickerUiEvent {
    public final int gridItemViewWidthPx;

    public SetGridItemViewWidth(int gridItemViewWidthPx) {
        this.gridItemViewWidthPx = gridItemViewWidthPx;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetGridItemViewWidth)) {
            return false;
        }
        // Equality and hash use only the width, so two events with width 320 are equal and hash
        // alike.
        return this.gridItemViewWidthPx == ((SetGridItemViewWidth) other).gridItemViewWidthPx;
    }

    public int hashCode() {
        return Integer.hashCode(this.gridItemViewWidthPx);
    }

    public String toString() {
        int i = this.gridItemViewWidthPx;
        return v0_2.i("SetGridItemViewWidth(gridItemViewWidthPx=", i, ")");
    }
}
