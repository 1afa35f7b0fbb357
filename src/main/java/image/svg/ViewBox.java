/*
 * Immutable rectangle of four float edges with value equality. Two boxes are equal when each edge
 * matches under Float.compare. hashCode mixes the edges in left, top, right, bottom order.
 */
package image.svg;

import app.crypto.ObjectHelper;

public final class ViewBox {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public ViewBox(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewBox)) {
            return false;
        }
        ViewBox viewBox = (ViewBox) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with the Float.hashCode values used below.
        if (Float.compare(this.left, viewBox.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, viewBox.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, viewBox.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, viewBox.bottom) == 0;
    }

    public int hashCode() {
        int hashCode = Float.hashCode(this.left);
        // The hash starts from left times 31, folds in top and then right through
        // ObjectHelper.combine with factor 31, and adds bottom's hash last.
        int combine = ObjectHelper.combine(this.top, hashCode * 31, 31);
        return Float.hashCode(this.bottom) + ObjectHelper.combine(this.right, combine, 31);
    }

    public String toString() {
        return "ViewBox(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
