/*
 * Continuation state for the suspending Fetcher.emit: invokeSuspend stores the resumed value, sets
 * label's sign bit, and re-enters emit with null arguments and itself as continuation.
 */
package app.continuation;

import app.fetch.Fetcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public EmitContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Fetcher.emit(null, null, (Continuation)this);
    }
}
