/*
 * Holds the state of a suspended NotificationQueue.reset call. It keeps the collector across the
 * suspension, and invokeSuspend re-enters the member reset on the owning queue with this object.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public wy.d_2 collector;
    public Object result;
    public final NotificationQueue owner;
    public int label;

    public LoadContinuation(NotificationQueue owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before the re-entry, and the low bits still hold the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reset(this);
    }
}
