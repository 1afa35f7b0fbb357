/*
 * When invokeSuspend runs, it stores the resumed value in result and sets the top bit of
 * labelBits. It then re-enters ZoomableNode.scale with 0.0F, two nulls and itself. The fields
 * scale, zoomState and velocityData are not touched here.
 */
package ui.zoom;

public final class ScaleContinuation extends lx.c_2 {
    public float scale;
    public ResultState zoomState;
    public u8.y0_2 velocityData;
    public Object result;
    public int labelBits;
    public final ZoomableNode parentElement;

    public ScaleContinuation(final ZoomableNode parentElement, final lx.c_2 completion) {
        super(completion);
        this.parentElement = parentElement;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.parentElement.scale(0.0F, null, null, this);
    }
}
