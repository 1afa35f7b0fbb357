package app.collect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import xy.c_2;

/**
 * Saved state for a suspended clear call on the notification queue.
 */
public final class ObserveContinuation extends ContinuationImpl {

    /**
     * clear sets and reads target; this class only stores it.
     */
    public c_2 target;
    public Object result;
    public int label;

    public final NotificationQueue owner;

    public ObserveContinuation(NotificationQueue notificationQueue, Continuation continuation) {
        super(continuation);
        this.owner = notificationQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        // Calls the member clear on the owner, since that method is an instance method.
        return this.owner.clear(this);
    }
}
