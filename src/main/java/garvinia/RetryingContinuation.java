/*
 * Holds saved state for a suspended DetailViewModel.reload call. Resuming stores the incoming
 * result and re-enters reload with this object as its continuation.
 */
package garvinia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryingContinuation extends ContinuationImpl {
    public boolean started;
    public DetailViewModel session;
    public Object result;
    public int labelBits;
    public final DetailViewModel owner;

    public RetryingContinuation(DetailViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation.
        labelBits |= 0x80000000;
        // On resumption, reload always receives false as its first argument.
        return owner.reload(false, this);
    }
}
