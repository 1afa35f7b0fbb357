/*
 * Stores the paused progress of SubscriptionRepository.stepOne for one owner. result keeps the
 * value the awaited work resumed with, and label keeps the step reached. invokeSuspend calls
 * stepOne again with this object so the work continues from there.
 */
package app.media.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOneContinuation extends ContinuationImpl {
    public final SubscriptionRepository owner;
    public int label;
    public Object result;

    public StepOneContinuation(SubscriptionRepository subscriptionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return SubscriptionRepository.stepOne(this.owner, this);
    }
}
