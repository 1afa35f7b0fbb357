/*
 * Suspension state for SharedComposablesKt.warmUpScheduler: it keeps a Session, the last result
 * and a flag word between resumptions.
 */
package app.core2;

import app.bridge.Session;
import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends ContinuationImpl {
    public Session state;
    public Object result;
    public int resultFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here lets the re-entered warmUpScheduler call recognise that it is
        // resuming with result rather than starting over.
        this.resultFlags |= Integer.MIN_VALUE;
        return SharedComposablesKt.warmUpScheduler(null, this);
    }

    public RefreshContinuation(Continuation continuation) {
        super(continuation);
    }
}
