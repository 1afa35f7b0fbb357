/*
 * Suspension frame for a MappingCollector emit call. It keeps the value the coroutine was resumed
 * with and the state label.
 */
package app.blueprint.video;

import app.blueprint.images.MappingCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // The value argument is passed as null, and emit gets this frame so it can read the stored
        // label.
        return this.collector.emit(null, this);
    }
}
