/*
 * Suspension state for QueryResultMapper.emit, shaped like EmitFlowContinuation: on resume the
 * delivered value goes into result and emit runs again with null and this object.
 */
package app.engagement;

import app.generation4.QueryResultMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlowThreeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QueryResultMapper owner;

    public EmitFlowThreeContinuation(QueryResultMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resume, leaving the low bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
