/*
 * Keeps the state of MainViewModel.checkRenewalDate between suspensions. Besides result and label,
 * the pending plan update, a timestamp and a Resource survive in fields. invokeSuspend re-enters
 * checkRenewalDate with owner, null as the middle argument, and this continuation.
 */
package app.di;

import subscription.PendingPlanUpdate;
import app.ui3.Resource;
import java.time.ZonedDateTime;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public PendingPlanUpdate pending;
    public ZonedDateTime timestamp;
    public Resource state;
    public final MainViewModel owner;

    public SessionSuspendContinuation(MainViewModel $owner, ContinuationImpl completion) {
        super(completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.checkRenewalDate(this.owner, null, this);
    }
}
