/*
 * A third resume object for MappingCollector.emit: on resume it records the result, flags the
 * label and calls emit again with itself as the continuation.
 */
package app.remoteconfig;

import app.core.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class ThirdEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MappingCollector this$0;

    public ThirdEmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added without disturbing the low bits that hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
