/*
 * Holds the state of a suspended NotificationQueue.isCurrent call. It keeps the collector and the
 * current PlatformNotification across the suspension, and invokeSuspend re-enters isCurrent with
 * this object.
 */
package app.flow;

import app.topup.PlatformNotification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public wy.d_2 collector;
    public PlatformNotification state;
    public Object result;
    public final NotificationQueue owner;
    public int label;

    public CollectContinuation(NotificationQueue owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step number in the low bits. The null argument is passed
        // on resume, and the resumed value is taken from result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isCurrent(null, this);
    }
}
