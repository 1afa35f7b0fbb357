/*
 * Stores what FlowDispatcher.collectImpl needs to pick up after a pause: the flow, its collector,
 * the CollectorSlot, the Job and the step label. Resuming saves the result, sets label's sign bit
 * and calls the static collectImpl with the owner and this object.
 */
package app.velvevio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

// Holds the suspended state of FlowDispatcher.collectImpl.
public final class BelnoLinContinuation extends ContinuationImpl {
    public FlowDispatcher flow;
    public FlowCollector collector;
    public CollectorSlot slot;
    public Job job;
    public int label;
    public Object result;
    public final FlowDispatcher owner;

    public BelnoLinContinuation(FlowDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowDispatcher.collectImpl(this.owner, null, this);
    }
}
