/*
 * Keeps the suspended state of NotificationManager.isCurrent, with slots for a
 * PlatformNotification, a CoroutineMutex, the resume value and a label. invokeSuspend stores the
 * value, sets the sign bit of label without touching its lower bits, and calls isCurrent again
 * with null and itself.
 */
package app.collect2;

import app.sync.CoroutineMutex;
import app.topup.PlatformNotification;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public PlatformNotification notification;
    public CoroutineMutex mutex;
    public Object result;
    public int label;
    public final NotificationManager owner;

    public CollectContinuation(NotificationManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.isCurrent(null, this);
    }
}
