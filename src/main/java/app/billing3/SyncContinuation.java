/*
 * Keeps the state of a suspended PurchaseSyncHelper.reconcileTopUps call: a list, an int, the
 * OoapPurchases and OoapPurchasesResult in progress, and a jw.a_2 supplier. Resuming calls the
 * static method with the helper, two nulls and itself.
 */
package app.billing3;

import app.billing.PurchaseSyncHelper;
import app.billing.model.OoapPurchasesResult;

import java.util.List;

public final class SyncContinuation extends aw.c_2 {
    public final PurchaseSyncHelper helper;
    public List items;
    public int savedInt;
    public int label;
    public OoapPurchases purchases;
    /**
     * Despite its name, this field holds an OoapPurchasesResult; the resumed value goes to
     * result2.
     */
    public OoapPurchasesResult result;
    public Object result2;
    public jw.a_2 supplier;

    public SyncContinuation(PurchaseSyncHelper purchaseSyncHelper, aw.c_2 completion) {
        super(completion);
        this.helper = purchaseSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return PurchaseSyncHelper.reconcileTopUps(this.helper, null, null, this);
    }
}
