/*
 * Saves the state of a suspended EmitCollector.emit. On resume the result goes into result, state
 * gets its sign bit set, and emit is re-entered with null and this object.
 */
package app.billing.subscription;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {

    public final EmitCollector outer;
    public Object result;
    public int state;

    public EmitContinuationC(EmitCollector outer, Continuation continuation) {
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
