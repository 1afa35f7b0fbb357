/*
 * Built like BelnoLinContinuation: it holds a MappingCollector and, on resume, calls that
 * collector's emit with itself.
 */
package app.home;

import app.blueprint.images.MappingCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MappingCollector this$0;

    public Object result;

    public int label;

    public EmitContinuation(MappingCollector flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before emit is called, so the value is already on this object when emit receives
        // it.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
