/*
 * Suspension frame for EmitCollector.emit that keeps the owning collector, the value it resumed
 * with and a state word. invokeSuspend re-enters emit, passing this frame and null for the value.
 */
package app.creations;

import app.billing.subscription.EmitCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareEmitContinuation extends ContinuationImpl {
    public final EmitCollector shared;
    public Object result;
    public int state;

    public ShareEmitContinuation(EmitCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.shared = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit in state marks a resume rather than a first call.
        this.state |= Integer.MIN_VALUE;
        return this.shared.emit(null, this);
    }
}
