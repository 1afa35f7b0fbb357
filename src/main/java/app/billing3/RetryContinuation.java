/*
 * Keeps the step label and last result of a suspended PurchaseSyncHelper.submitPass call. On
 * resume it re-enters that method with three nulls, false and itself.
 */
package app.billing3;

import app.billing.PurchaseSyncHelper;

public final class RetryContinuation extends aw.c_2 {
    public final PurchaseSyncHelper helper;
    public int label;
    public Object result;

    public RetryContinuation(PurchaseSyncHelper purchaseSyncHelper, aw.c_2 completion) {
        super(completion);
        this.helper = purchaseSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.helper.submitPass(null, null, null, false, this);
    }
}
