/*
 * Holds the step label and resumed result for a paused FlowMapper.emit; invokeSuspend stores the
 * result, sets only label's sign bit, and calls emit again with this object.
 */
package app.purchase;

import app.flow.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of FlowMapper.emit.
public final class UpstreamEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowMapper owner;

    public UpstreamEmitContinuation(FlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
