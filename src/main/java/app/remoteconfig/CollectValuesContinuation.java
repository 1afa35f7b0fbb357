/*
 * Holds the paused state of MultiCollector.collectValues, keeping a RemoteValuesRepository in L$0
 * so collection can resume after each suspension.
 */
package app.remoteconfig;

import app.di.MultiCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectValuesContinuation extends ContinuationImpl {
    public RemoteValuesRepository L$0;
    public Object result;
    public int label;
    public final MultiCollector owner;

    public CollectValuesContinuation(MultiCollector owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals collectValues to reuse this object and jump to the saved label.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.collectValues(this);
    }
}
