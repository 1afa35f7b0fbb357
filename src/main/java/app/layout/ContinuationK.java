/*
 * Continuation frame for SliderState.animateTo. Resuming stores the result, sets the sign bit of
 * label, and re-enters animateTo with null arguments and this frame.
 */
package app.layout;

import kotlin.coroutines.Continuation;

public final class ContinuationK extends mx.c_2 {

	public Object result;
	public int label;
	public final SliderState state;

	public ContinuationK(SliderState sliderState, Continuation continuation) {
		super(continuation);
		this.state = sliderState;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.state.animateTo(null, null, null, this);
	}
}
