/*
 * Suspension frame for CollectorBridge.emit. It keeps the resume label and the last result, and
 * re-enters emit with itself when resumed.
 */
package app.generation.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.CollectorBridge;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final CollectorBridge owner;
    public Object result;

    public EmitContinuation(CollectorBridge collectorBridge, Continuation<? super EmitContinuation> continuation) {
        super(continuation);
        this.owner = collectorBridge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing in Integer.MIN_VALUE sets only the sign bit, so label 2 becomes 0x80000002 and
        // the step number survives.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
