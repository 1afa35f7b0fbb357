/*
 * Continuation frame for SliderHelpers.awaitDragFinished. On resume it stores the result, sets the
 * sign bit of label, and re-enters that function with itself.
 */
package app.layout;

import kotlin.coroutines.Continuation;

public final class ContinuationF extends mx.c_2 {

	public Object result;
	public int label;

	public ContinuationF(Continuation continuation) {
		super(continuation);
	}

	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return SliderHelpers.awaitDragFinished(null, null, this);
	}
}
