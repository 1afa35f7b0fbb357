/*
 * Holds the suspended state of UiHelpers.prefetchAfterDelay. Each resume stores the result, sets
 * the top bit of flags and re-enters that function with this object so it can continue.
 */
package app.ui3;

import app.adapters.SyncState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivationContinuation extends ContinuationImpl {
    public SyncState holder;
    public Object result;
    public int flags;

    public ActivationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return UiHelpers.prefetchAfterDelay(null, this);
    }
}
