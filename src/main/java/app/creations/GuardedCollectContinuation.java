/*
 * Suspension frame for ResponseMapper.emit that keeps the mapper and the resume value.
 * invokeSuspend calls emit with null and this frame.
 */
package app.creations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardedCollectContinuation extends ContinuationImpl {
    public final ResponseMapper owner;
    public Object result;
    public int state;

    public GuardedCollectContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.owner = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state separates a resume from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
