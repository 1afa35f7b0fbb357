/*
 * Keeps the state of a suspended BillingManager.onTokenPackagePurchased call, including the
 * Purchase being handled. On resume it records the result, sets the sign bit of label and
 * re-enters that method with itself.
 */
package app.billing3;

import com.android.billingclient.api.Purchase;

public final class ConsumeContinuation extends aw.c_2 {
    public int label;
    public final BillingManager manager;
    public Purchase purchase;
    public Object result;

    public ConsumeContinuation(BillingManager billingManager, aw.c_2 completion) {
        super(completion);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.onTokenPackagePurchased(null, this);
    }
}
