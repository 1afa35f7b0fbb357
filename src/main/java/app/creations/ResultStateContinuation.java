/*
 * Suspension frame for ForwardingCollector.emit that keeps the collector and the value it resumed
 * with. invokeSuspend re-enters emit with null and this frame.
 */
package app.creations;

import app.collectors.ForwardingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultStateContinuation extends ContinuationImpl {
    public final ForwardingCollector owner;
    public Object result;
    public int state;

    public ResultStateContinuation(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.owner = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state marks this call as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
