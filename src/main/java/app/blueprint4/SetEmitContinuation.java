/*
 * Holds the suspended state of a MappingCollector.emit call; each resume saves the outcome in
 * result and calls emit again with this continuation.
 */
package app.blueprint4;

import app.data.mappers.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetEmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public SetEmitContinuation(MappingCollector collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE turns a label of 1 into 0x80000001 and leaves the state number
        // intact.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
