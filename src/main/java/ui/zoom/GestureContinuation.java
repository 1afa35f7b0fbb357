/*
 * When invokeSuspend runs, it saves the resumed value in result and sets the top bit of labelBits.
 * It then re-enters ZoomableNode.applyGesture with two nulls and itself. The fields boundsState
 * and decayData are not written here.
 */
package ui.zoom;

import app.spatial.SpatialOffset;

public final class GestureContinuation extends lx.c_2 {
    public SpatialOffset boundsState;
    public u8.y0_2 decayData;
    public Object result;
    public int labelBits;
    public final ZoomableNode parentElement;

    public GestureContinuation(final ZoomableNode parentElement, final lx.c_2 completion) {
        super(completion);
        this.parentElement = parentElement;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.parentElement.applyGesture(null, null, this);
    }
}
