/*
 * When invokeSuspend runs, it keeps the resumed value in result and sets the top bit of labelBits.
 * It then calls ZoomableNode.fling again with 0.0F, two nulls and false, passing itself as the
 * last argument.
 */
package ui.zoom;

public final class FlingContinuation extends lx.c_2 {
    public float scale;
    public ResultState flingData;
    public u8.j_2 gestureState;
    public Object result;
    public int labelBits;
    public final ZoomableNode parentElement;

    public FlingContinuation(final ZoomableNode parentElement, final lx.c_2 completion) {
        super(completion);
        this.parentElement = parentElement;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.parentElement.fling(0.0F, null, null, false, this);
    }
}
