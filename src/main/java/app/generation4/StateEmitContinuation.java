/*
 * Holds the suspended state of CollectorBridge.emit, including the collector, the Generation being
 * handled and a loop index.
 */
package app.generation4;

import app.flow.CollectorBridge;
import app.generation5.Generation;
import kotlin.coroutines.Continuation;

public final class StateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    /**
     * None of these fields is read here; they are left for the owner's emit to fill in and use.
     */
    public kotlinx.coroutines.flow.FlowCollector collector;
    public Generation state;
    public int index;
    public final CollectorBridge owner;

    public StateEmitContinuation(CollectorBridge collectorBridge, Continuation continuation) {
        super(continuation);
        this.owner = collectorBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set, then emit is re-entered with null and this frame, and its
        // result is returned unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
