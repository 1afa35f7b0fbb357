/*
 * A fourth resume object for MappingCollector.emit, identical in behaviour to the others: it
 * stores the result and calls emit again, passing itself.
 */
package app.remoteconfig;

import app.core.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class FourthEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MappingCollector this$0;

    public FourthEmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is OR-ed in, so the resume point kept in the low bits is preserved.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
