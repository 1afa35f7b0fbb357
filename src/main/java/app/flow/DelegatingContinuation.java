/*
 * Continuation for EventCollector2.updateStateWithResult. It keeps the state word, the latest
 * resume value and a saved ParcelableMarker. On resumption it calls that method again with null as
 * the first argument and itself as the continuation.
 */
package app.flow;

import app.billing.model.ParcelableMarker;
import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public ParcelableMarker sourceValue;
    public final EventCollector2 delegate;

    public DelegatingContinuation(EventCollector2 eventCollector2, Continuation continuation) {
        super(continuation);
        this.delegate = eventCollector2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks this continuation as resumed
        this.state |= (int)Integer.MIN_VALUE;
        return this.delegate.updateStateWithResult(null, this);
    }
}
