/*
 * Holds the suspended state of SwitchingFlowCollector.collectBlueprint, including the SyncSession
 * step it is working on.
 */
package app.generation4;

import kotlin.coroutines.Continuation;
import app.ui.transition.SwitchingFlowCollector;

public final class LoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public SyncSession step;
	public Object result;
	public int label;
	public final SwitchingFlowCollector owner;

	public LoadContinuation2(SwitchingFlowCollector owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The top bit of label is set, then collectBlueprint is re-entered with null and this
		// frame, and its result is passed back.
		this.label |= Integer.MIN_VALUE;
		return this.owner.collectBlueprint(null, this);
	}
}
