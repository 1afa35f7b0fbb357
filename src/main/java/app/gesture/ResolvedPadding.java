/*
 * Immutable four-sided float padding with value equality, hashing and a readable toString.
 */
package app.gesture;

public final class ResolvedPadding {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    /**
     * Arguments run left, top, right, bottom, and equals, hashCode and toString all follow that
     * order.
     */
    public ResolvedPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedPadding)) {
            return false;
        }
        ResolvedPadding that = (ResolvedPadding) other;
        // Float.compare is used on every side, so two NaN sides count as equal, but 0.0f and -0.0f
        // do not.
        if (Float.compare(this.left, that.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, that.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, that.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, that.bottom) == 0;
    }

    public int hashCode() {
        int result = Float.hashCode(this.left);
        // Standard 31-multiplier chain in left, top, right, bottom order. With all sides 0f every
        // Float.hashCode is 0, so the result is 0.
        return (((((result * 31) + Float.hashCode(this.top)) * 31) + Float.hashCode(this.right)) * 31) + Float.hashCode(this.bottom);
    }

    public String toString() {
        // The printed label is ResolvedPaddingValues, not the class name.
        return "ResolvedPaddingValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
