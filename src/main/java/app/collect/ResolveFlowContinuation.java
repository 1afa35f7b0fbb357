/*
 * Resume state for NotificationQueue.isCurrent: on resume it saves the result, sets the sign bit
 * of label and calls isCurrent on the owning queue with this continuation.
 */
package app.collect;

import app.billing.PurchaseSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import xy.c_2;

public final class ResolveFlowContinuation extends ContinuationImpl {

    /**
     * Neither source nor target is read or written in this class.
     */
    public PurchaseSource source;
    public c_2 target;
    public Object result;
    public int label;

    public final NotificationQueue owner;

    public ResolveFlowContinuation(NotificationQueue notificationQueue, ContinuationImpl continuation) {
        super(continuation);
        this.owner = notificationQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.isCurrent(null, this);
    }
}
