/*
 * Suspension frame for ResponseMapper.emit. On resumption it records the delivered result, marks
 * its label, and calls emit again with itself so the suspended call can continue.
 */
package app.ui.compose3;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.di.ResponseMapper;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseMapper collector;

    public CollectContinuation(ResponseMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored here so that emit can read the value produced by the awaited step.
        this.result = result;
        // Sign bit marks the call as a resumption of the suspended emit
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
