/*
 * Keeps the state of a suspended FlowOperator.emit call: the pending item, the resume result and
 * the label that marks where emit continues.
 */
package app.scheduling;

import kotlin.coroutines.Continuation;

public final class CollectStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowItem pending;
    public Object result;
    public int label;
    public final FlowOperator owner;

    public CollectStateMachine(FlowOperator flowOperator, Continuation completion) {
        super(completion);
        this.owner = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder. With the label's sign bit set, emit resumes from the
        // state kept in this object.
        return owner.emit(null, this);
    }
}
