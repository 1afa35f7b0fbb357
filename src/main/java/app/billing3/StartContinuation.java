/*
 * Keeps the state of a suspended BillingManager.withBillingClient call: the jw.f_2 block, the
 * RequestSender, a saved int, the step label and the last result. Resuming calls the static method
 * with the manager, null and itself.
 */
package app.billing3;

import app.tasks2.RequestSender;

import kotlin.coroutines.Continuation;

public final class StartContinuation extends aw.c_2 {
    public jw.f_2 block;
    public final BillingManager manager;
    public RequestSender sender;
    public int savedInt;
    public Object result;
    public int label;

    public StartContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BillingManager.withBillingClient(this.manager, null, this);
    }
}
