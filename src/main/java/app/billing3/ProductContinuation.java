/*
 * Keeps the state of a suspended PurchaseSyncHelper.mapSubscriptionResult call, including an
 * OoapSubscriptionSummary field. Resuming calls that static method with the helper, a null second
 * argument and itself.
 */
package app.billing3;

import app.billing.PurchaseSyncHelper;
import app.billing.model.OoapSubscriptionSummary;

public final class ProductContinuation extends aw.c_2 {
    public final PurchaseSyncHelper helper;
    public int label;
    public Object result;
    public OoapSubscriptionSummary summary;

    public ProductContinuation(PurchaseSyncHelper purchaseSyncHelper, aw.c_2 completion) {
        super(completion);
        this.helper = purchaseSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PurchaseSyncHelper.mapSubscriptionResult(this.helper, null, this);
    }
}
