/*
 * Resumption state for MainViewModel.refreshAfterPurchase, which keeps no saved locals beyond
 * result and label.
 */
package app.di;

import coroutines.ContinuationImpl;

public final class RefreshAfterPurchaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public RefreshAfterPurchaseContinuation(MainViewModel mainViewModel, ContinuationImpl continuationCreate) {
        super(continuationCreate);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks the call as a resumption rather than a fresh start.
        this.label |= 0x80000000;
        return MainViewModel.refreshAfterPurchase(this.this$0, this);
    }
}
