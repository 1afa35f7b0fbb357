/*
 * Suspension frame for DispatchingCollector.emit. It stores the resumed value and label, then
 * re-enters emit with a null value and this frame, so emit resumes from its label.
 */
package app.generation4;

import app.di.DispatchingCollector;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector collector;

    public FlowEmitContinuation(DispatchingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
