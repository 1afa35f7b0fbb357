/*
 * Resumption record for BannedState.retry: invokeSuspend stores the result, sets the sign bit of
 * labelBits and calls retry with the owner, three nulls and itself.
 */
package app.network3;

import app.coroutines.ContinuationImpl;
import app.util2.ProxyDispatcher;

public final class RetryContinuation extends ContinuationImpl {

    /**
     * request, response and value are never written in this class, so they stay null until retry
     * fills them.
     */
    public NetworkResponse request;
    public ProxyDispatcher response;
    public Object value;
    public Object result;
    public int labelBits;
    public final BannedState owner;

    public RetryContinuation(final BannedState owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return BannedState.retry(this.owner, null, null, null, this);
    }
}
