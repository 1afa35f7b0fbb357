/*
 * Suspension frame for MappingCollector2.emit; it carries only the resume value and label, and
 * each resume sets label's sign bit before calling emit again with a null value and itself.
 */
package app.analytics;

import app.generation.MappingCollector2;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends aw.c_2 {
    public Object result;
    public final MappingCollector2 owner;
    public int label;

    public FlowEmitContinuation(MappingCollector2 mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
