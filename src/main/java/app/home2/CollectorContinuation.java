/*
 * Holds the suspended state of a MappingCollector.emit call. On resume it stores the result, sets
 * the sign bit of signState and calls emit again with a null value and itself as the continuation.
 */
package app.home2;

import app.generation.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int signState;
    public final MappingCollector collector;

    public CollectorContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.signState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
