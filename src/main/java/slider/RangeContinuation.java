/*
 * Suspension state for SliderDelegate.awaitDragRange. invokeSuspend stores the result in value and
 * re-enters the static method with this$0 as the delegate.
 */
package slider;

public final class RangeContinuation extends lx.c_2 {
    public int label;
    public final SliderDelegate this$0;
    public Object value;

    public RangeContinuation(SliderDelegate sliderDelegate, lx.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sliderDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of label first; the remaining arguments are passed as null and zeros.
        this.label |= Integer.MIN_VALUE;
        return SliderDelegate.awaitDragRange(this.this$0, null, 0.0f, 0.0f, null, this);
    }
}
