/*
 * Holds a suspended emit call on a MappingCollector. Resuming stores the result and calls emit
 * again with this continuation.
 */
package app.presetoptions;

import app.blueprint.images.MappingCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int state;
    public final /* synthetic */ MappingCollector this$0;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        this.this$0 = mappingCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower bits of state; for example, state 1 becomes 1
        // | Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
