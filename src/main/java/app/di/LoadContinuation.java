/*
 * Continuation for MainViewModel.sendPurchaseToken: on resume it records the result, sets the sign
 * bit of label and re-enters sendPurchaseToken with a null argument and itself.
 */
package app.di;

public final class LoadContinuation extends mx.c_2 {
    public final MainViewModel owner;
    public int label;
    public String pendingText;
    public Object result;

    public LoadContinuation(MainViewModel mainViewModel, mx.c_2 continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        int i = MainViewModel.$stable;
        return this.owner.sendPurchaseToken(null, this);
    }
}
