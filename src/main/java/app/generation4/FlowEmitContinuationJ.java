/*
 * Suspension frame for a MappingCollector emit call. It stores the value it was resumed with and
 * the label, and resuming calls emit again with null and this frame.
 */
package app.generation4;

import app.blueprint.images.MappingCollector;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuationJ extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final MappingCollector collector;

    public FlowEmitContinuationJ(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
