/*
 * Keeps the suspended state of one EmitCollector.emit call. Resuming stores the incoming result,
 * sets the sign bit of state, and calls emit again with a null value and itself.
 */
package app.billing.subscription;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {

    public final EmitCollector outer;
    public Object result;
    public int state;

    public EmitContinuationA(EmitCollector outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
