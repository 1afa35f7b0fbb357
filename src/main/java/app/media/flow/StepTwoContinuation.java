/*
 * Stores the paused progress of SubscriptionRepository.stepTwo for one owner. result keeps the
 * resumed value and label keeps the step reached. invokeSuspend hands this object back to stepTwo
 * so the call continues rather than restarts.
 */
package app.media.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {
    public final SubscriptionRepository owner;
    public int label;
    public Object result;

    public StepTwoContinuation(SubscriptionRepository subscriptionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return SubscriptionRepository.stepTwo(this.owner, this);
    }
}
