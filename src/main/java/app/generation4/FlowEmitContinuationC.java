/*
 * Suspension frame used by a MappingCollector emit. It stores the resumed value and label, and
 * each resumption calls emit again with a null value and this frame.
 */
package app.generation4;

import app.blueprint.images.MappingCollector;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public FlowEmitContinuationC(MappingCollector mappingCollector, Continuation continuation) {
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
