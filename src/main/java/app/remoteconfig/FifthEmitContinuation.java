/*
 * A fifth resume object for MappingCollector.emit: each resume stores the delivered result and
 * calls emit again, passing itself as the continuation.
 */
package app.remoteconfig;

import app.core.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class FifthEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MappingCollector this$0;

    public FifthEmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds the sign bit while keeping the low bits of label that identify the resume point.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
