/*
 * Suspension frame for EmitCollector.emit that stores the collector, its resume value and a state
 * word. invokeSuspend calls emit again with a null value and this frame.
 */
package app.creations;

import app.billing.subscription.EmitCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareEmitStateContinuation extends ContinuationImpl {
    public final EmitCollector shared;
    public Object result;
    public int state;

    public ShareEmitStateContinuation(EmitCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.shared = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of state marks the re-entry as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.shared.emit(null, this);
    }
}
