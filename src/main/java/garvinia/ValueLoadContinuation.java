/*
 * Coroutine continuation resuming owner.s, holding an int in flags, the resumed result and the
 * state label.
 */
package garvinia;

import com.google.crypto.tink.internal.u_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueLoadContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public int suspendState;
    public final u_2 owner;

    public ValueLoadContinuation(u_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells owner.s that it is being resumed with this continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.s(null, false, false, null, this);
    }
}
