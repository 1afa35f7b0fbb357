/*
 * Keeps the state of a suspended OoapReconciler.maybeShowSignedOutPrompt call, including a saved
 * epoch. On resume it re-enters that method with 0L and itself.
 */
package app.billing3;

public final class LoadContinuation extends aw.c_2 {
    public long epoch;
    public int label;
    public final OoapReconciler reconciler;
    public Object result;

    public LoadContinuation(OoapReconciler ooapReconciler, aw.c_2 completion) {
        super(completion);
        this.reconciler = ooapReconciler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reconciler.maybeShowSignedOutPrompt(0L, this);
    }
}
