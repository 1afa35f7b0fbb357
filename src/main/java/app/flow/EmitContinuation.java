/*
 * Holds the state of a suspended FlowMapper.emit call. When the coroutine resumes, invokeSuspend
 * stores the resumed value and calls emit again with this same object.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper owner;

    public EmitContinuation(FlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and keeps the lower bits, so the stored step number
        // survives the re-entry into emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
