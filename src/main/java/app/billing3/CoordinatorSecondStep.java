/*
 * Works like CoordinatorFirstStep: on resume it stores the result and sets resumeLabel's sign bit.
 * It then re-enters through the static BillingManager.fetchSubscriptionProducts, passing the
 * coordinator and itself.
 */
package app.billing3;

public final class CoordinatorSecondStep extends aw.c_2 {

    public final BillingManager coordinator;

    public Object resumeValue;

    public int resumeLabel;

    public CoordinatorSecondStep(BillingManager BillingManager, aw.c_2 continuation) {
        this.coordinator = BillingManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Sign bit marks this continuation as being resumed.
        this.resumeLabel |= Integer.MIN_VALUE;
        return BillingManager.fetchSubscriptionProducts(this.coordinator, this);
    }
}
