/*
 * Holds the collector, index, resume label and last result for a suspended
 * ElementFlowCollector.emit call. invokeSuspend stores the resumed value, flags the label and
 * re-enters emit with this continuation.
 */
package app.generation5;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public sy.j_2 collector;
    public int index;
    public int label;
    public Object result;
    public final ElementFlowCollector owner;

    public EmitContinuation(ElementFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Sign bit marks the call as a resumption.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
