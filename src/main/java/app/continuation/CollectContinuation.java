/*
 * Continuation state for the suspending Fetcher.collect: keeps the resumed value and a step label,
 * and on resumption sets label's sign bit before re-entering collect with itself.
 */
package app.continuation;

import app.fetch.Fetcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public CollectContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Fetcher.collect(null, (Continuation)this);
    }
}
