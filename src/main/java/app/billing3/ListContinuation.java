/*
 * Keeps the state of a suspended BillingManager.assembleSnapshot call: a saved flag, a saved list,
 * the step label and the last result. Resuming re-enters that method with itself as the only
 * argument.
 */
package app.billing3;

import java.util.List;

public final class ListContinuation extends aw.c_2 {
    public boolean savedFlag;
    public List items;
    public int label;
    public final BillingManager manager;
    public Object result;

    public ListContinuation(BillingManager billingManager, aw.c_2 completion) {
        super(completion);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.assembleSnapshot(this);
    }
}
