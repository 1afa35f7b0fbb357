/*
 * Suspension state for EmitCollector.emit. It stores the value the suspended call resumed with,
 * then calls emit again with a null value and itself, so that emit can read the saved label and
 * result from this object.
 */
package app.network;

import app.billing.subscription.EmitCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    /**
     * Written on each resume before emit is re-entered.
     */
    public Object result;
    public int label;
    public final EmitCollector collector;
    
    public EmitContinuation(final EmitCollector emitCollector, final Continuation continuation) {
        super(continuation);
        collector = emitCollector;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        result = o;
        // The sign bit marks the label as a resumption.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
