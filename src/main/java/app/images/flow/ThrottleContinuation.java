/*
 * Suspension frame for VisibilityUpdateFlow.emit, keeping the collector and four integer slots
 * beside label and result. On resumption invokeSuspend saves the value, sets label's sign bit and
 * calls emit again with null and this frame.
 */
package app.images.flow;

import kotlin.coroutines.Continuation;

public final class ThrottleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector collector;
    public int first;
    public int label;
    public Object result;
    public int second;
    public int third;
    public final VisibilityUpdateFlow owner;
    public int fourth;

    public ThrottleContinuation(VisibilityUpdateFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
