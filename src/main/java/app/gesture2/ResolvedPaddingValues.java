/*
 * Immutable set of four float paddings, with equality, hashing and text built from all four edges.
 */
package app.gesture2;

import app.crypto.b_2;

public final class ResolvedPaddingValues {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ResolvedPaddingValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedPaddingValues)) {
            return false;
        }
        ResolvedPaddingValues resolvedPaddingValues = (ResolvedPaddingValues) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0f apart from -0.0f, so
        // equality stays consistent with Float.hashCode.
        return Float.compare(this.left, resolvedPaddingValues.left) == 0 && Float.compare(this.top, resolvedPaddingValues.top) == 0 && Float.compare(this.right, resolvedPaddingValues.right) == 0 && Float.compare(this.bottom, resolvedPaddingValues.bottom) == 0;
    }

    public final int hashCode() {
        // Seeds with left's hash times 31, passes top and then right through b_2.c with 31, and
        // adds bottom's hash last, so swapping edges changes the result.
        return Float.hashCode(this.bottom) + b_2.c(this.right, b_2.c(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        return "ResolvedPaddingValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
