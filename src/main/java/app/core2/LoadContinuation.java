/*
 * Suspension state for SharedComposablesKt.warmUpCache: it keeps a FlowHost, the last result and a
 * flag word between resumptions.
 */
package app.core2;

import app.coroutines.ContinuationImpl;
import app.flow.FlowHost;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public FlowHost state;
    public Object result;
    public int resultFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks resultFlags with the sign bit and then re-enters warmUpCache with this
        // continuation, so the call can tell a resumption apart from a fresh start.
        this.resultFlags |= Integer.MIN_VALUE;
        return SharedComposablesKt.warmUpCache(null, this);
    }

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
