/*
 * Keeps the suspended state of ValueCollector.emit: savedValue carries a value across the pause,
 * and invokeSuspend stores the resumed result and calls emit again with this object.
 */
package app.velvevio;

import app.tasks.ValueCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of ValueCollector.emit.
public final class EmitToTargetContinuation extends ContinuationImpl {
    public Object savedValue;
    public int label;
    public Object result;
    public final ValueCollector owner;

    public EmitToTargetContinuation(ValueCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so the low bits of label still hold the step to resume at.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
