/*
 * Records where CollectorAdapter.emit paused and what it resumed with, then calls emit again with
 * itself so that call can carry on from the saved label.
 */
package app.velvevio;

import app.collect.CollectorAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of CollectorAdapter.emit.
public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CollectorAdapter owner;

    public EmitContinuation(CollectorAdapter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its low bits, the saved step number, stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
