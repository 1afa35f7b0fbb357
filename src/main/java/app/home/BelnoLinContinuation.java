/*
 * Continuation that keeps a MappingCollector; when resumed, it stores the value it was resumed
 * with and passes itself back into that collector's emit.
 */
package app.home;

import app.blueprint.images.MappingCollector;
import kotlin.coroutines.Continuation;

public final class BelnoLinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MappingCollector this$0;

    public Object result;

    public int label;

    public BelnoLinContinuation(MappingCollector flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
