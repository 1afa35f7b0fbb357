/*
 * Coroutine continuation for a suspended OptionStore.storeOptions call. Each resume records the
 * result, sets the resume bit in flags and re-enters storeOptions with this continuation.
 */
package app.generation4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pn.OptionStore;

public final class SuspendContinuationY extends ContinuationImpl {
    public int savedValue;
    public int flags;
    public final OptionStore owner;
    public Object result;

    public SuspendContinuationY(OptionStore optionStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = optionStore;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the top bit set, storeOptions treats the call as a resumption of this frame and not
        // as a new invocation.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.storeOptions(null, false, false, null, this);
    }
}
