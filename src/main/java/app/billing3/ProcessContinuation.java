/*
 * Keeps the step label and last result of a suspended BillingManager.processSubscription call.
 * Resuming calls that static method again with the manager and itself.
 */
package app.billing3;

public final class ProcessContinuation extends aw.c_2 {
    public int label;
    public final BillingManager manager;
    public Object result;

    public ProcessContinuation(BillingManager billingManager, aw.c_2 completion) {
        super(completion);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BillingManager.processSubscription(this.manager, this);
    }
}
