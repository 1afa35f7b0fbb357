/*
 * A coroutine continuation for SyncState.scroll. On resumption it records the delivered result,
 * sets the top bit of flags and re-enters owner.scroll with null arguments and itself as
 * continuation. The job and result fields are mutable slots that persist across those calls.
 */
package app.adapters;

import kotlin.coroutines.Continuation;

import p8.a1_2;

public final class SuspendedCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SyncState owner;
    public Object value;
    public a1_2 job;
    public mx.i_2 result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object m_result) {
        this.value = m_result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }

    public SuspendedCall(SyncState owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
