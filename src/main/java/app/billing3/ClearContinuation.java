/*
 * Keeps the step label and last result of a suspended BillingManager.showInAppMessages call. On
 * resume it stores the result and re-enters that method with a null first argument and itself.
 */
package app.billing3;

public final class ClearContinuation extends aw.c_2 {
    public int label;
    public final BillingManager manager;
    public Object result;

    public ClearContinuation(BillingManager billingManager, aw.c_2 completion) {
        super(completion);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.showInAppMessages(null, this);
    }
}
