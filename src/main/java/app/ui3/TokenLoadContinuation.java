/*
 * Holds the suspended state of UiHelpers.prefetchInBackground. Each resume stores the result, sets
 * the top bit of flags and re-enters that function with this object so it can continue.
 */
package app.ui3;

import cache.CacheConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenLoadContinuation extends ContinuationImpl {
    public CacheConfig session;
    public Object result;
    public int flags;

    public TokenLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return UiHelpers.prefetchInBackground(null, this);
    }
}
