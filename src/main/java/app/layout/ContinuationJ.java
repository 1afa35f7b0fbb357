/*
 * Continuation frame for SliderState.settle. Resuming stores the result, sets the sign bit of
 * label, and re-enters settle with this frame.
 */
package app.layout;

public final class ContinuationJ extends mx.c_2 {

	public Object result;
	public int label;
	public final SliderState state;

	public ContinuationJ(SliderState sliderState, mx.c_2 continuation) {
		super(continuation);
		this.state = sliderState;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.state.settle(null, null, this);
	}
}
