/*
 * Continuation for SubscriptionViewModel.emitMessage. It stores a saved String, the state word and
 * the resume value. When resumed, it calls emitMessage on the same view model with null and
 * itself, so the call continues from these fields.
 */
package app.flow;

import app.coroutines.ContinuationImpl;

public final class TextContinuation extends ContinuationImpl {
    public int state;
    public String text;
    public Object result;
    public final SubscriptionViewModel delegate;

    public TextContinuation(SubscriptionViewModel subscriptionViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = subscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks this continuation as resumed
        this.state |= (int)Integer.MIN_VALUE;
        int baseFlags = SubscriptionViewModel.BASE_FLAGS;
        return this.delegate.emitMessage(null, this);
    }
}
