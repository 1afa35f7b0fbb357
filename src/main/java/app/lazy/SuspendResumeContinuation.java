/*
 * Receives the outcome of a resumed coroutine on an empty context: resumeWith stores the result
 * and clears the continuation link. Callers then read result directly.
 */
package app.lazy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import scope.ScopeOwner;

public final class SuspendResumeContinuation implements Continuation<Object> {
    public ScopeOwner owner;
    public Continuation continuation;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        // Clearing the continuation first marks this object as completed before the result becomes
        // visible.
        this.continuation = null;
        this.result = result;
    }
}
