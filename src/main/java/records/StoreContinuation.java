/*
 * Suspension state for RecordStore.store, which keeps the environment, date and value in its
 * fields across a suspension. Resuming saves the result, sets the label's sign bit and calls store
 * again with null arguments and this object.
 */
package records;

import app.coroutines.ContinuationImpl;
import java.util.Date;
import state.EnvironmentStateHolder;
import storage.RecordValue;

public final class StoreContinuation extends ContinuationImpl {
    public final RecordStore store;
    public EnvironmentStateHolder environment;
    public Date date;
    public RecordValue value;
    public Object result;
    public int label;

    public StoreContinuation(RecordStore recordStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = recordStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.store(null, null, null, null, this);
    }
}
