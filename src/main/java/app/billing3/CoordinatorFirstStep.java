/*
 * Resumption state for BillingManager.queryInAppPurchases. It holds the coordinator, the resumed
 * result and a label, and on resume invokeSuspend records the result and calls queryInAppPurchases
 * again with itself.
 */
package app.billing3;

public final class CoordinatorFirstStep extends aw.c_2 {

    public final BillingManager coordinator;

    public Object resumeValue;

    public int resumeLabel;

    public CoordinatorFirstStep(BillingManager BillingManager, aw.c_2 continuation) {
        this.coordinator = BillingManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Sign bit marks this continuation as being resumed.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.coordinator.queryInAppPurchases(this);
    }
}
