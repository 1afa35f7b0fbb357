/*
 * Keeps the state of a suspended OoapReconciler.observeBillingResponses call: a saved reconciler
 * and int next to the fixed reconciler, plus a step label and the last result. Resuming calls the
 * static method again with the reconciler and itself.
 */
package app.billing3;

public final class ConnectContinuation extends aw.c_2 {
    public OoapReconciler savedReconciler;
    public int savedInt;
    public int label;
    public final OoapReconciler reconciler;
    public Object result;

    public ConnectContinuation(OoapReconciler ooapReconciler, aw.c_2 completion) {
        super(completion);
        this.reconciler = ooapReconciler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OoapReconciler.observeBillingResponses(this.reconciler, this);
    }
}
