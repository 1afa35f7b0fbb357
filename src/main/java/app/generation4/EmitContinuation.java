/*
 * Holds the suspended state of StateGatedFlow.emit so that the call can resume where it stopped.
 */
package app.generation4;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public kotlinx.coroutines.flow.FlowCollector collector;
	public int index;
	public final StateGatedFlow owner;

	public EmitContinuation(StateGatedFlow owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The top bit of label is set before re-entering emit, and emit's return value, which may
		// be the suspension marker, is passed straight back.
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
