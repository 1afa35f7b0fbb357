/*
 * Returns a GestureState made only from values fixed at construction: the user part of offset, the
 * user part of zoom, and centroid. The layout argument is ignored, so every call yields an equal
 * state.
 */
package ui.zoom;

/**
 * A GestureStateCalculator that builds its state from the given offset, zoom and centroid
 */
public final class FixedGestureStateCalculator implements GestureStateCalculator {
    public final AbsoluteOffset offset;
    public final AbsoluteZoomFactor zoom;
    public final long centroid;

    public FixedGestureStateCalculator(
            final GestureState gestureState, final AbsoluteOffset offset, final AbsoluteZoomFactor zoom, final long centroid) {
        this.offset = offset;
        this.zoom = zoom;
        this.centroid = centroid;
    }

    @Override
    public final GestureState calculate(final ContentLayout layout) {
        long userOffset = this.offset.userOffset;
        float userZoom = this.zoom.userZoom;
        return new GestureState(userZoom, userOffset, this.centroid);
    }
}
