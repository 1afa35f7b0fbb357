/*
 * Continuation for SentryCollector.send. Besides the resume value and the resultState word, whose
 * sign bit is set on resumption, it has a j_2 hints field for the collector. Resuming calls send
 * with a null argument, so the collector works from this saved state.
 */
package app.data.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.sentry.hints.j_2;

public final class SentryContinuation extends ContinuationImpl {
    public j_2 hints;
    public Object result;
    public int resultState;
    public final SentryCollector owner;

    public SentryContinuation(SentryCollector functionReferenceImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = functionReferenceImpl;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.send(null, this);
    }
}
