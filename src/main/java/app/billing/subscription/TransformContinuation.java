/*
 * Holds the suspended state of SubscriptionRepository.fetchPendingPlanUpdates, with a
 * PaymentSource slot named owner. Resuming stores the result, sets the sign bit of state and
 * re-enters that method with a null first argument.
 */
package app.billing.subscription;

import app.billing2.PaymentSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {

    public final SubscriptionRepository outer;
    public Object result;
    public PaymentSource owner;
    public int state;

    public TransformContinuation(SubscriptionRepository outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.outer.fetchPendingPlanUpdates(null, this);
    }
}
