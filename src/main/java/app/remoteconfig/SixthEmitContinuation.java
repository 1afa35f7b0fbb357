/*
 * A sixth resume object for MappingCollector.emit, the same as the others: on resume it records
 * the result and calls emit again, passing itself.
 */
package app.remoteconfig;

import app.core.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class SixthEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MappingCollector this$0;

    public SixthEmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, and the low bits still hold where emit continues.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
