/*
 * When invokeSuspend runs, it records the resumed value in result and sets the top bit of
 * labelBits. It then calls ZoomableNode.overscroll again, passing null and itself.
 */
package ui.zoom;

public final class OverscrollContinuation extends lx.c_2 {
    public u8.a1_2 velocityData;
    public Object result;
    public int labelBits;
    public final ZoomableNode parentElement;

    public OverscrollContinuation(final ZoomableNode parentElement, final lx.c_2 completion) {
        super(completion);
        this.parentElement = parentElement;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.parentElement.overscroll(null, this);
    }
}
