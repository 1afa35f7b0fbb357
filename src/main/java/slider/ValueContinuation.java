/*
 * Suspension state for SliderDelegate.awaitDragValue. invokeSuspend stores the resumed result in
 * value and re-enters that method with itself as the continuation.
 */
package slider;

public final class ValueContinuation extends lx.c_2 {
    public int label;
    public final SliderDelegate this$0;
    public Object value;

    public ValueContinuation(SliderDelegate sliderDelegate, lx.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sliderDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of label before re-entering; the other arguments go in as null and 0.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitDragValue(null, 0.0f, null, this);
    }
}
