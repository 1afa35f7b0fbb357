/*
 * Suspension frame for ResponseMapper.emit that stores the mapper and its resume value. Resuming
 * calls emit with null and this frame.
 */
package app.creations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardedEmitContinuation extends ContinuationImpl {
    public final ResponseMapper owner;
    public Object result;
    public int state;

    public GuardedEmitContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.owner = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state separates a resume from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
