/*
 * Keeps the state of a suspended OoapReconciler.reconcile call, including a saved epoch. On resume
 * it re-enters reconcile with 0L and itself.
 */
package app.billing3;

public final class ObserveContinuation extends aw.c_2 {
    public long epoch;
    public int label;
    public final OoapReconciler reconciler;
    public Object result;

    public ObserveContinuation(OoapReconciler ooapReconciler, aw.c_2 completion) {
        super(completion);
        this.reconciler = ooapReconciler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reconciler.reconcile(0L, this);
    }
}
