/*
 * Immutable snapshot of the user offset, user zoom and last centroid, where the offset and
 * centroid are packed longs. Equality compares the offset and centroid with za.a_2.c and the zoom
 * with Float.compare. The hash starts from 31 times the offset's hash, passes that with the zoom
 * and 31 to s3.b_2.b, and finally adds the centroid's hash.
 */
package ui.zoom;

public final class GestureState {
    public final long lastCentroid;
    public final long userOffset;
    public final float userZoom;

    /**
     * The constructor takes the zoom first, then the offset, then the centroid, which differs from
     * the field order.
     */
    public GestureState(final float userZoom, final long userOffset, final long lastCentroid) {
        this.userOffset = userOffset;
        this.userZoom = userZoom;
        this.lastCentroid = lastCentroid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GestureState) {
                GestureState state = (GestureState) other;
                if (za.a_2.c(userOffset, state.userOffset)) {
                    // A zoom mismatch returns false at once, even when the offsets already
                    // matched.
                    if (Float.compare(userZoom, state.userZoom) != 0) {
                        return false;
                    }
                    if (za.a_2.c(lastCentroid, state.lastCentroid)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(userOffset) * 31;
        int withZoom = s3.b_2.b(this.userZoom, result, 31);
        return Long.hashCode(lastCentroid) + withZoom;
    }

    @Override
    public final String toString() {
        String userOffsetText = e9.l_2.m("UserOffset(value=", za.a_2.h(this.userOffset), ")");
        String userZoomText = "UserZoomFactor(value=" + this.userZoom + ")";
        String centroidText = za.a_2.h(this.lastCentroid);
        return s3.b_2.q(e9.l_2.p("GestureState(userOffset=", userOffsetText, ", userZoom=", userZoomText, ", lastCentroid="), centroidText, ")");
    }
}
