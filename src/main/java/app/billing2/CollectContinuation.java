/*
 * Suspension state for a call into MappingCollector.emit. It keeps the collector, the last resumed
 * value and a step label, and resuming it calls emit again with itself.
 */
package app.billing2;

import app.coroutines.ContinuationImpl;
import app.generation.MappingCollector;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps the low 31 bits, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
