/*
 * Continuation object used to resume a suspended MappingCollector.emit call.
 */
package app.editor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generation.remote.MappingCollector;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public FlowEmitContinuation(MappingCollector mappingcollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingcollector;
    }

    /**
     * Stores the resumed result and sets the sign bit of label, which marks a resume so emit
     * continues its state machine instead of starting over. The value argument is null because
     * emit reads its progress from this object.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
