/*
 * Continuation for a suspended FlowCollector.emit call: on resume it saves the result, sets the
 * top bit of label and calls collector.emit with a null value and itself to continue.
 */
package app.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;
    public Object saved;

    public FlowCollectorContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
