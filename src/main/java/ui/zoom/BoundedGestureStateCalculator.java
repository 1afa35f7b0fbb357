/*
 * Produces the GestureState for a layout from the state saved on a ZoomableState, choosing among
 * three results. With nothing saved, it returns zoom 1, offset 0 and a centroid from
 * vn.a_2.v(size). If the saved state is zoomed or offset, has position info, and was saved at a
 * different size, it rebuilds the zoom and offset against the new layout. In every other case it
 * returns the saved values.
 */
package ui.zoom;

import app.gesture.ContentPositionInfo;
import app.gesture.SavedGestureState;
import app.gesture.ZoomableState;

/**
 * Function that returns a new [GestureState] based on the [GestureState] set on the given [ZoomableState]
 */
public final class BoundedGestureStateCalculator implements GestureStateCalculator {
    public final ZoomableState gestureData;
    public final ZoomableNode bounds;

    public BoundedGestureStateCalculator(final ZoomableState gestureData, final ZoomableNode bounds) {
        this.gestureData = gestureData;
        this.bounds = bounds;
    }

    @Override
    public final GestureState calculate(final ContentLayout layout) {
        long size = layout.size;
        SavedGestureState saved = this.gestureData.gestureState;
        // zero is the 0L user offset that replaces any offset whose two halves both have absolute
        // value 0.
        long zero = 0L;
        if (saved != null) {
            ZoomableNode node = this.bounds;
            // The transformer is built up front but is invoked only on the size-change path, with
            // an AbsoluteOffset and a zoom; it must return an AbsoluteOffset.
            mv.b_2 offsetTransformer = new mv.b_2(1, node, layout);
            ContentPositionInfo positionInfo = saved.contentPositionInfo;
            long savedUserOffset = mk.b0_2.b(saved.userOffset);
            // The saved state counts as changed when its offset is non-zero or when userZoom minus
            // 1 is at least 0.001. For example, a zoom of 1.002 qualifies, but a zoom of 1.0005
            // with a zero offset skips the recompute.
            if ((!za.a_2.c(savedUserOffset, 0L) || !(saved.userZoom - 1.0F < 0.001F)) && positionInfo != null) {
                long savedSize = positionInfo.size;
                float savedWidth = Float.intBitsToFloat((int) (savedSize >> 32));
                float savedHeight = Float.intBitsToFloat((int) (savedSize & 0xffffffffL));
                // The layout size changed since the state was saved: recompute the offset for the new layout.
                if (!za.d_2.a((long) Float.floatToRawIntBits(savedWidth) << 32
                        | Float.floatToRawIntBits(savedHeight) & 0xffffffffL, size)) {
                    long savedZoom = positionInfo.baseZoom;
                    float savedZoomX = Float.intBitsToFloat((int) (savedZoom >> 32));
                    float savedZoomY = Float.intBitsToFloat((int) (savedZoom & 0xffffffffL));
                    // Splitting the two float halves and repacking them with floatToRawIntBits
                    // reproduces savedBaseZoom bit for bit, just as the size is rebuilt before
                    // za.d_2.a compares it.
                    long savedBaseZoom = (long) Float.floatToRawIntBits(savedZoomX) << 32
                            | Float.floatToRawIntBits(savedZoomY) & 0xffffffffL;
                    long savedOffset = mk.b0_2.b(positionInfo.offset);
                    long baseZoom = layout.baseZoom;
                    // The user zoom is the saved base zoom divided by the new one, as read by
                    // mk.i_2.l. For example, 2.0 saved against 4.0 now gives 0.5. A zero reading
                    // for the new base gives Infinity, or NaN when both readings are 0.
                    float userZoom = mk.i_2.l(savedBaseZoom) / mk.i_2.l(baseZoom);
                    AbsoluteZoomFactor zoom = new AbsoluteZoomFactor(userZoom, baseZoom);
                    long absoluteZoom = zoom.absoluteZoom();
                    long contentOffset = mk.i_2.i(za.a_2.e(za.a_2.e(za.a_2.f(mk.i_2.I(savedOffset, absoluteZoom), 0L), vn.a_2.v(size)), 0L), absoluteZoom);
                    long baseOffset = layout.baseOffset;
                    // The user offset is whatever contentOffset leaves after za.a_2.e with
                    // layout.baseOffset. It is collapsed to 0L when both halves have absolute
                    // value 0, the same way AbsoluteOffset.transform does it.
                    long difference = za.a_2.e(contentOffset, baseOffset);
                    long userOffset = Math.abs(Float.intBitsToFloat((int) (difference >> 32))) != 0.0F
                            || Math.abs(Float.intBitsToFloat((int) (difference & 0xffffffffL))) != 0.0F ? difference : zero;
                    long transformedOffset = ((AbsoluteOffset) offsetTransformer.invoke(new AbsoluteOffset(baseOffset, userOffset), zoom)).userOffset;
                    // On this path the saved lastCentroid is discarded, and the centroid is
                    // recomputed from the new size.
                    long centroid = vn.a_2.v(size);
                    return new GestureState(userZoom, transformedOffset, centroid);
                }
            }
            // The saved user offset gets the same signed-zero collapse, and the saved zoom and
            // centroid are returned as stored.
            long userOffset = Math.abs(Float.intBitsToFloat((int) (savedUserOffset >> 32))) != 0.0F
                    || Math.abs(Float.intBitsToFloat((int) (savedUserOffset & 0xffffffffL))) != 0.0F ? savedUserOffset : zero;
            float userZoom = saved.userZoom;
            long lastCentroid = mk.b0_2.b(saved.lastCentroid);
            return new GestureState(userZoom, userOffset, lastCentroid);
        }
        long centroid = vn.a_2.v(size);
        return new GestureState(1.0F, 0L, centroid);
    }
}
