/*
 * Suspension state for QueryResultMapper.emit, shaped like EmitFlowContinuation: invokeSuspend
 * records the resumed result and calls emit again with null first and this object second.
 */
package app.engagement;

import app.generation4.QueryResultMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlowFiveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QueryResultMapper owner;

    public EmitFlowFiveContinuation(QueryResultMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
