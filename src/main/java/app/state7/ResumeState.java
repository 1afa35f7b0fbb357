/*
 * Keeps the state of a suspended PipelineStep.intercept call and resumes it. On resume,
 * invokeSuspend stores the result in suspendValue and sets the sign bit of labelBits. It then
 * calls intercept again with this object as the continuation, passing null for its other two
 * arguments. stateHolder and result hold values for intercept across the suspension.
 */
package app.state7;

import app.callbacks.HeaderSink;
import app.data.remote.InterceptorChain;
import app.data.remote.PipelineStep;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {

    public final PipelineStep delegate;

    public HeaderSink stateHolder;
    public InterceptorChain result;
    public Object suspendValue;
    public int labelBits;

    public ResumeState(PipelineStep delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendValue = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of labelBits are kept
        // as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.intercept(null, null, this);
    }
}
