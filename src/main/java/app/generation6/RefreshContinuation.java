/*
 * Continuation for SyncCoordinator.refresh. invokeSuspend keeps the incoming result, sets the top
 * bit of stateBits and calls the static refresh again with the owner and itself.
 */
package app.generation6;

import sync.SyncCoordinator;

public final class RefreshContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    public final SyncCoordinator owner;

    public RefreshContinuation(SyncCoordinator owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        // The first argument is passed as null here; this class stores no copy of it.
        return SyncCoordinator.refresh(this.owner, null, this);
    }
}
