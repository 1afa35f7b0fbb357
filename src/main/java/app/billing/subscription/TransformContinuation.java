/*
 * Holds the suspended state of SubscriptionRepository.fetchPendingPlanUpdates, with a
 * PaymentSource slot named owner. Resuming stores the result, sets the sign bit of state and
 * re-enters that method with a null first argument.
 */
package app.billing.subscription;

import app.billing2.PaymentSource;

import lx.c_2;

public final class TransformContinuation extends c_2 {

    public final SubscriptionRepository outer;
    public Object result;
    public PaymentSource owner;
    public int state;

    public TransformContinuation(SubscriptionRepository outer, c_2 continuation) {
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
