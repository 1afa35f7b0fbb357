/*
 * UiAction carrying a grid item width in pixels, with value equality: two instances are equal when
 * their widths match, and the hash is the width's Integer hash.
 */
package app.home2;

public final class SetGridItemViewWidth implements UiAction {
    public final int gridItemViewWidthPx;

    public SetGridItemViewWidth(int i) {
        this.gridItemViewWidthPx = i;
    }

    public final int getGridItemViewWidthPx() {
        return this.gridItemViewWidthPx;
    }

    public boolean equals(Object obj) {
        // The same reference short-circuits to true; null or any other type fails the instanceof
        // check.
        if (this != obj) {
            return obj instanceof SetGridItemViewWidth && this.gridItemViewWidthPx == ((SetGridItemViewWidth) obj).gridItemViewWidthPx;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.gridItemViewWidthPx);
    }

    public String toString() {
        return com.google.crypto.tink.shaded.protobuf.v0_2.i("SetGridItemViewWidth(gridItemViewWidthPx=", this.gridItemViewWidthPx, ")");
    }
}
