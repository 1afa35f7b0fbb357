/*
 * Keeps a FlowMapper. When resumed, it stores the result, sets the top bit of labelBits while
 * keeping the lower bits, and calls emit on that FlowMapper again with null and this object.
 */
package app.home.ui;

import kotlin.coroutines.Continuation;

import app.flow.FlowMapper;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowMapper flow;
    public int labelBits;
    public Object result;

    public EmitContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
