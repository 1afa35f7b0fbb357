/*
 * Continuation object for SubscriptionViewModel.sendAttributes. It holds the values that function
 * keeps while suspended. When resumed, it records the resume value and calls sendAttributes again
 * with itself, so the function can carry on from the saved fields.
 */
package app.flow;

import app.coroutines.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends ContinuationImpl {
    public Collection collected;
    public int count;
    public Iterator iterator;
    public int index;
    public Collection items;
    public int state;
    public String title;
    public Object result;
    public final SubscriptionViewModel delegate;

    public CollectionContinuation(SubscriptionViewModel subscriptionViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = subscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks this continuation as resumed
        this.state |= (int)Integer.MIN_VALUE;
        // The static call is given the owning view model explicitly. Whatever it returns,
        // including a suspension marker, becomes the result of this resumption.
        return SubscriptionViewModel.sendAttributes(this.delegate, this);
    }
}
