/*
 * Value pairing an initial scale stored as a long with a float user zoom. Equality uses w1_2.a for
 * the scale and Float.compare for the zoom.
 */
package app.gesture;

import rb.w1_2;

public final class ScaleMetadata {
    public final long initialScale;
    public final float userZoom;

    /**
     * The constructor takes userZoom first, then initialScale, which is the reverse of the order
     * toString prints.
     */
    public ScaleMetadata(float userZoom, long initialScale) {
        this.initialScale = initialScale;
        this.userZoom = userZoom;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleMetadata)) {
            return false;
        }
        ScaleMetadata that = (ScaleMetadata) other;
        if (!w1_2.a(this.initialScale, that.initialScale)) {
            return false;
        }
        return Float.compare(this.userZoom, that.userZoom) == 0;
    }

    public int hashCode() {
        int ignored = w1_2.a;
        // The hash is Long.hashCode(initialScale) * 31 + Float.hashCode(userZoom), built from the
        // same two fields equals checks.
        return (Long.hashCode(this.initialScale) * 31) + Float.hashCode(this.userZoom);
    }

    public String toString() {
        return "ScaleMetadata(initialScale=" + w1_2.c(this.initialScale) + ", userZoom=" + this.userZoom + ")";
    }
}
