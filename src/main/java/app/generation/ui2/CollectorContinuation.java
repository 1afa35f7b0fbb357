/*
 * Suspension record for a FlowMapper: on resumption it saves the result, flags the label and
 * re-enters collector.emit with itself so emit can continue.
 */
package app.generation.ui2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.FlowMapper;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public CollectorContinuation(FlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Value is null on resumption; emit reads what it needs from this continuation.
        return collector.emit(null, this);
    }
}
