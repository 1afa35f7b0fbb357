/*
 * Suspension frame for ResponseMappingCollector.emit. It stores the resumed value and label, and
 * resuming calls emit again with a null value and this frame, so emit continues from its label.
 */
package app.generation4;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuationL extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final ResponseMappingCollector collector;

    public FlowEmitContinuationL(ResponseMappingCollector responseMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = responseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
