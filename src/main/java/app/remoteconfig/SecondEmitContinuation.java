/*
 * A second resume object for MappingCollector.emit, with the same shape as EmitContinuation: on
 * resume it stores the result and calls emit again, passing itself.
 */
package app.remoteconfig;

import app.core.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class SecondEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MappingCollector this$0;

    public SecondEmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the object as resumed through the sign bit, and the low label bits still select
        // where emit continues.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
