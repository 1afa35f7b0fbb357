/*
 * Continuation for EmitCollector.emit that records the resumed value and re-enters emit with a
 * null value and itself. It matches EmitContinuation, and emit tells its steps apart through the
 * label field.
 */
package app.network;

import app.billing.subscription.EmitCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Holds emit's step; the sign bit is set on every resume.
     */
    public int label;
    public final EmitCollector collector;
    
    public CollectContinuation(final EmitCollector emitCollector, final Continuation continuation) {
        super(continuation);
        collector = emitCollector;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit marks the label as a resumption.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
