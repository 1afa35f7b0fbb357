/*
 * Suspension state for RecordStore.lookup that keeps the store and the environment across a
 * suspension. Resuming saves the result, sets the label's sign bit and calls lookup again.
 */
package records;

import app.coroutines.ContinuationImpl;
import state.EnvironmentStateHolder;

public final class LookupContinuation extends ContinuationImpl {
    public final RecordStore store;
    public EnvironmentStateHolder environment;
    public Object result;
    public int label;

    public LookupContinuation(RecordStore recordStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = recordStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.lookup(null, null, this);
    }
}
