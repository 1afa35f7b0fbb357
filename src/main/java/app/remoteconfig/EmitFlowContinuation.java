/*
 * Holds the paused state of CollectorAdapter.emit. Two FlowCollectors, a value, a
 * RemoteValuesRepository and two ints are kept in the L$ and I$ fields so emission can resume
 * partway through.
 */
package app.remoteconfig;

import app.collect.CollectorAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.velvevio.FlowCollector;

public final class EmitFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector L$0;
    public FlowCollector L$1;
    public Object L$2;
    public RemoteValuesRepository L$3;
    public int I$0;
    public int I$1;
    public final CollectorAdapter owner;

    public EmitFlowContinuation(CollectorAdapter owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes emit reuse this object and restore the fields it saved.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
