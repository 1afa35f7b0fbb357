/*
 * Holds the suspended state of a MappingCollector.emit call; invokeSuspend saves the resumed
 * outcome in result and calls emit again with this continuation.
 */
package app.blueprint4;

import app.data.mappers.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(MappingCollector collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE keeps the state number: a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
