/*
 * Saved state of a suspended `createPlanPromptIfDue` call. The fields keep the timestamp, session
 * and request across suspension, and `result` and `label` record the resumed value and position.
 * `invokeSuspend` stores the incoming value, marks `label`, and re-enters `createPlanPromptIfDue`
 * with this object.
 */
package app.flow;

import app.subscription.SubscriptionRequest;
import app.ui3.Resource;
import java.time.ZonedDateTime;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SubscriptionViewModel#createPlanPromptIfDue}.
 */
public final class SuspendContinuation1 extends ContinuationImpl {
    public final SubscriptionViewModel outer;
    public ZonedDateTime timestamp;
    public Resource session;
    public SubscriptionRequest request;
    public Object result;
    public int label;

    public SuspendContinuation1(SubscriptionViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // `MIN_VALUE` sets only bit 31 and leaves the low bits alone, so label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // On this resume path the second argument is null.
        return SubscriptionViewModel.createPlanPromptIfDue(this.outer, null, this);
    }
}
