/*
 * Suspension state for SliderDelegate.awaitDragPosition. It keeps the resumed result and
 * dragPosition between suspensions, and invokeSuspend re-enters that method with itself as the
 * continuation.
 */
package slider;

public final class DragContinuation extends lx.c_2 {
    public Object L$0;
    public ux.d_2 dragPosition;
    public int label;
    public final SliderDelegate this$0;

    public DragContinuation(SliderDelegate sliderDelegate, lx.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sliderDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sets the top bit of label before re-entering; the other arguments are passed as null and
        // 0.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitDragPosition(null, 0.0f, null, this);
    }
}
