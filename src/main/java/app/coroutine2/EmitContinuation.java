/*
 * Resumption object for MappingCollector.emit. invokeSuspend saves the delivered result, sets the
 * sign bit of label and re-enters emit with this object.
 */
package app.coroutine2;

import app.coroutines.ContinuationImpl;
import app.generation.MappingCollector;
import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link MappingCollector#emit}.
 */
public final class EmitContinuation extends ContinuationImpl {
    public final MappingCollector this$0;

    public int label;
    public Object result;

    public EmitContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with null as its first argument, so anything it needs on resumption
        // must be read from this object's fields.
        return this$0.emit(null, this);
    }
}
