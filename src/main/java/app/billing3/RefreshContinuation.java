/*
 * Keeps the state of a suspended OoapReconciler.runPass call: a saved flag, the PassRequest in
 * progress, the step label and the last result. Resuming calls the static method with the
 * reconciler, null and itself.
 */
package app.billing3;

public final class RefreshContinuation extends aw.c_2 {
    public boolean flag;
    public int label;
    public final OoapReconciler reconciler;
    public Object result;
    public PassRequest request;

    public RefreshContinuation(OoapReconciler ooapReconciler, aw.c_2 completion) {
        super(completion);
        this.reconciler = ooapReconciler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OoapReconciler.runPass(this.reconciler, null, this);
    }
}
