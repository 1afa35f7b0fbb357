/*
 * Resumption holder for EmitCollector.emit. invokeSuspend saves the result, sets the top bit of
 * state, then re-enters emit with a null value, passing this holder back.
 */
package app.billing.subscription;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {

    public final EmitCollector outer;
    public Object result;
    public int state;

    public EmitContinuationB(EmitCollector outer, Continuation continuation) {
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
