/*
 * Continuation state for SwitchingFlowCollector.emit: it holds the collector it belongs to, stores
 * each resumed value, sets label's sign bit, and calls that same collector's emit again with
 * itself as continuation.
 */
package app.flow6;

import app.ui.transition.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector this$0;

    public FlowEmitContinuation(SwitchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, (Continuation)this);
    }
}
