/*
 * A continuation that, each time it resumes, stores the result, sets the sign bit of labelBits and
 * calls collector.emit again with a null value and itself.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.async.ResponseMapper;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final ResponseMapper collector;
    public Object value;
    public int labelBits;

    public FlowEmitContinuation(ResponseMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit is set before emit is re-entered, so it is already on when emit receives
        // this object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
