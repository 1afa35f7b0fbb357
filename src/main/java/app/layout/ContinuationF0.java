/*
 * Continuation frame for emit on an o1_2 flow. On resume it keeps the result and calls flow.emit
 * again with null and this frame.
 */
package app.layout;

import app.di.o1_2;

import kotlin.coroutines.Continuation;

public final class ContinuationF0 extends mx.c_2 {

	public Object result;
	public int label;
	public final o1_2 flow;

	public ContinuationF0(o1_2 flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks the frame as resumed, so emit continues from its saved label
		// instead of starting over.
		this.label |= Integer.MIN_VALUE;
		return this.flow.emit(null, this);
	}
}
