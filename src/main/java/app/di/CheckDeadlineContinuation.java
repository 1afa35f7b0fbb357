/*
 * Resumption state for MainViewModel.checkDeadline, where L$0 keeps a ZonedDateTime across the
 * suspension.
 */
package app.di;

import coroutines.ContinuationImpl;

import java.time.ZonedDateTime;

public final class CheckDeadlineContinuation extends ContinuationImpl {
    public ZonedDateTime L$0;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public CheckDeadlineContinuation(MainViewModel mainViewModel, ContinuationImpl continuationCreate) {
        super(continuationCreate);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The argument is null because a resumed call takes its values from this object rather
        // than from its parameters.
        return MainViewModel.checkDeadline(this.this$0, null, this);
    }
}
