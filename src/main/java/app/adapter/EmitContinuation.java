/*
 * Resumption state for DispatchingCollector.emit; resuming stores the incoming result and calls
 * emit again with a null value and this object.
 */
package app.adapter;

import app.di.DispatchingCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector owner;

    public EmitContinuation(DispatchingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        // The null argument is fixed, so only this object carries state into the resumed call.
        return this.owner.emit(null, this);
    }
}
