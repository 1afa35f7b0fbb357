/*
 * Has the same structure as EmitContinuation: resuming it records the result, ORs
 * Integer.MIN_VALUE into labelBits and calls flow.emit again with null and this object.
 */
package app.home.ui;

import kotlin.coroutines.Continuation;

import app.flow.FlowMapper;

public final class EmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowMapper flow;
    public int labelBits;
    public Object result;

    public EmitContinuation2(FlowMapper flowMapper, Continuation continuation) {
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
