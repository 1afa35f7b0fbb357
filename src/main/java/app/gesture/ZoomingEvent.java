/*
 * Zoom event pairing a float zoom delta with a centroid packed into a long. Equality and hashing
 * cover both fields.
 */
package app.gesture;

import za.a_2;

public final class ZoomingEvent implements ZoomEvent {
    public final long centroid;
    public final float zoomDelta;

    /**
     * The parameter order is zoomDelta first, then centroid.
     */
    public ZoomingEvent(float zoomDelta, long centroid) {
        this.zoomDelta = zoomDelta;
        this.centroid = centroid;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ZoomingEvent) {
            ZoomingEvent that = (ZoomingEvent) other;
            // Centroids are compared through a_2.c rather than ==. Floats go through
            // Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
            if (a_2.c(this.centroid, that.centroid) && Float.compare(this.zoomDelta, that.zoomDelta) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int result = Long.hashCode(this.centroid);
        return (result * 31) + Float.hashCode(this.zoomDelta);
    }

    public String toString() {
        return "Zooming(centroid=" + a_2.h(this.centroid) + ", zoomDelta=" + this.zoomDelta + ")";
    }
}
