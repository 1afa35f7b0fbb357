/*
 * Holds the state of a suspended FlowMapper.emit call. On resume, invokeSuspend stores the value
 * in result and calls emit again with this object.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper owner;

    public CollectEmitContinuation(FlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the saved step number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
