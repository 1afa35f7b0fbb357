/*
 * Suspension frame for EmitCollector.emit that stores the collector and its resume value. Resuming
 * re-enters emit with a null value and this frame.
 */
package app.creations;

import app.billing.subscription.EmitCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareLoadContinuation extends ContinuationImpl {
    public final EmitCollector shared;
    public Object result;
    public int state;

    public ShareLoadContinuation(EmitCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.shared = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of state flags the re-entry as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.shared.emit(null, this);
    }
}
