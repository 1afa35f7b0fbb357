/*
 * Gesture event pairing a long centroid with a float zoom delta, with value equality; toString
 * labels it Zooming rather than ZoomingEvent.
 */
package app.gesture2;

import sa.b_2;

public final class ZoomingEvent implements GestureEvent {

    public final long centroid;

    public final float zoomDelta;

    /**
     * Takes the delta first and the centroid second; the scaleDelta argument is stored as
     * zoomDelta.
     */
    public ZoomingEvent(float scaleDelta, long centroid) {
        this.centroid = centroid;
        this.zoomDelta = scaleDelta;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomingEvent)) {
            return false;
        }
        ZoomingEvent zoomingEvent = (ZoomingEvent) obj;
        return b_2.c(this.centroid, zoomingEvent.centroid) && Float.compare(this.zoomDelta, zoomingEvent.zoomDelta) == 0;
    }

    public final int hashCode() {
        // Long.hashCode of centroid times 31, plus Float.hashCode of zoomDelta; the + 0 adds
        // nothing.
        return Float.hashCode(this.zoomDelta) + ((Long.hashCode(this.centroid) + 0) * 31);
    }

    public final String toString() {
        return "Zooming(centroid=" + b_2.h(this.centroid) + ", zoomDelta=" + this.zoomDelta + ")";
    }
}
