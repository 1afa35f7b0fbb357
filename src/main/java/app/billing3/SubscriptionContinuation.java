/*
 * Keeps the step label and last result of a suspended BillingManager.refreshActivePurchases call.
 * Resuming calls that static method again with the manager and itself.
 */
package app.billing3;

public final class SubscriptionContinuation extends aw.c_2 {
    public int label;
    public final BillingManager manager;
    public Object result;

    public SubscriptionContinuation(BillingManager billingManager, aw.c_2 completion) {
        super(completion);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BillingManager.refreshActivePurchases(this.manager, this);
    }
}
