/*
 * Keeps the state of a suspended BillingManager.onSubscriptionPurchased call: the manager, the
 * Purchase being handled, a step label and the last result. On resume it passes itself back into
 * that method.
 */
package app.billing3;

import com.android.billingclient.api.Purchase;

public final class AcknowledgeContinuation extends aw.c_2 {
    public int label;
    public final BillingManager manager;
    public Purchase purchase;
    public Object result;

    public AcknowledgeContinuation(BillingManager billingManager, aw.c_2 completion) {
        super(completion);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.manager.onSubscriptionPurchased(null, this);
    }
}
