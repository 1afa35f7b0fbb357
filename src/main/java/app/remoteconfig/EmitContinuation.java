/*
 * Resume object for MappingCollector.emit: it keeps the delivered result and the label, and on
 * resume calls emit again with itself as the continuation.
 */
package app.remoteconfig;

import app.core.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MappingCollector this$0;

    public EmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes here, so the low bits still name the point to continue from.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
