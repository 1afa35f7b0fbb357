/*
 * Resumption state for MainViewModel.resetFeatureFlags, carrying only the result and the label.
 */
package app.di;

import coroutines.ContinuationImpl;
import runtime.Unit;

public final class ResetFeatureFlagsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public ResetFeatureFlagsContinuation(MainViewModel mainViewModel, ContinuationImpl continuationCreate) {
        super(continuationCreate);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The high bit marks a resumption; the call's return value is not passed on, and Unit is
        // returned instead.
        MainViewModel.resetFeatureFlags(this.this$0, this);
        return Unit.INSTANCE;
    }
}
