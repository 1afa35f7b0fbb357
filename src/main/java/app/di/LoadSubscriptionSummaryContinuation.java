/*
 * Saved state for resuming MainViewModel.loadSubscriptionSummary after a suspension: L$0 to L$2
 * keep its locals, and label records where it stopped.
 */
package app.di;

import accounts.Profile;
import coroutines.ContinuationImpl;
import app.core2.ResourceText;

import java.time.ZonedDateTime;

public final class LoadSubscriptionSummaryContinuation extends ContinuationImpl {
    public Profile L$0;
    public ZonedDateTime L$1;
    public ResourceText L$2;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public LoadSubscriptionSummaryContinuation(MainViewModel mainViewModel, ContinuationImpl continuationCreate) {
        super(continuationCreate);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the called method that this is a resumed frame, which reads its state
        // from here; that is why null is passed as the argument.
        this.label |= 0x80000000;
        return MainViewModel.loadSubscriptionSummary(this.this$0, null, this);
    }
}
