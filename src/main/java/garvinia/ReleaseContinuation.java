/*
 * Coroutine continuation that resumes owner.r, keeping a MediaActionParams value in keyset, the
 * resumed result and the state label.
 */
package garvinia;

import app.analytics.events.MediaActionParams;
import com.google.crypto.tink.internal.u_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public MediaActionParams keyset;
    public Object result;
    public int suspendState;
    public final u_2 owner;

    public ReleaseContinuation(u_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, letting owner.r continue with this object rather than begin
        // a new call.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.r(null, null, this);
    }
}
