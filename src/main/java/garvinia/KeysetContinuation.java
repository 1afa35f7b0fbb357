/*
 * Coroutine continuation that resumes owner.q. It keeps the resumed result, a MediaActionParams
 * value in keyset, and the state label across suspension.
 */
package garvinia;

import app.analytics.events.MediaActionParams;
import com.google.crypto.tink.internal.u_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeysetContinuation extends ContinuationImpl {
    public MediaActionParams keyset;
    public Object result;
    public int suspendState;
    public final u_2 owner;

    public KeysetContinuation(u_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so owner.q can reuse this object rather than start a fresh
        // call.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.q(null, false, null, this);
    }
}
