/*
 * Immutable action carrying a grid item width in pixels; two instances are equal exactly when
 * their widths match.
 */
package app.collect;

import com.google.crypto.tink.shaded.protobuf.v0_2;

public final class SetGridItemViewWidth implements Action {
    public final int gridItemViewWidthPx;

    public SetGridItemViewWidth(int gridItemViewWidthPx) {
        this.gridItemViewWidthPx = gridItemViewWidthPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including the same-named action in other packages, compares unequal.
        if (!(other instanceof SetGridItemViewWidth)) {
            return false;
        }
        SetGridItemViewWidth that = (SetGridItemViewWidth) other;
        return this.gridItemViewWidthPx == that.gridItemViewWidthPx;
    }

    @Override
    public final int hashCode() {
        // Uses the width itself as the hash, which matches equals, so a width of 360 hashes to
        // 360.
        return this.gridItemViewWidthPx;
    }

    @Override
    public final String toString() {
        return v0_2.i("SetGridItemViewWidth(gridItemViewWidthPx=", this.gridItemViewWidthPx, ")");
    }
}
