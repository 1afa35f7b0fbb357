/*
 * Suspension state for AppUtilsKt.runInChildScope. The call and engine config are kept in its
 * fields across a suspension, and resuming calls that function again with this object.
 */
package okhttp;

import app.common.AppUtilsKt;
import app.coroutines.ContinuationImpl;
import app.http.EngineConfig;
import calls.CallContext;
import kotlin.coroutines.Continuation;

public final class RequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public CallContext call;
    public EngineConfig engineConfig;

    public RequestContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low 31 bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return AppUtilsKt.runInChildScope(null, null, this);
    }
}
