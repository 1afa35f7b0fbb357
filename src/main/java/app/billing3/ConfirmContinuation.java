/*
 * Keeps the state of a suspended PurchaseSyncHelper.fetchEntitlement call, including one saved
 * boolean. On resume it re-enters that method with false and itself.
 */
package app.billing3;

import app.billing.PurchaseSyncHelper;

public final class ConfirmContinuation extends aw.c_2 {
    public boolean savedFlag;
    public final PurchaseSyncHelper helper;
    public int label;
    public Object result;

    public ConfirmContinuation(PurchaseSyncHelper purchaseSyncHelper, aw.c_2 completion) {
        super(completion);
        this.helper = purchaseSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.helper.fetchEntitlement(false, this);
    }
}
