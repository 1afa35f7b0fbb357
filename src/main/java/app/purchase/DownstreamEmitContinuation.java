/*
 * Keeps the step label and resumed result of a paused FlowMapper.emit; invokeSuspend saves the
 * result, sets label's sign bit without touching its low bits, and calls emit again with this
 * object.
 */
package app.purchase;

import app.flow.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of FlowMapper.emit.
public final class DownstreamEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowMapper owner;

    public DownstreamEmitContinuation(FlowMapper owner, Continuation completion) {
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
