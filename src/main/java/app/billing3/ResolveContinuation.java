/*
 * Keeps the step label and last result of a suspended BillingManager.querySubscriptionPurchases
 * call. On resume it re-enters that method with itself as the only argument.
 */
package app.billing3;

public final class ResolveContinuation extends aw.c_2 {
    public int label;
    public final BillingManager manager;
    public Object result;

    public ResolveContinuation(BillingManager billingManager, aw.c_2 completion) {
        super(completion);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.querySubscriptionPurchases(this);
    }
}
