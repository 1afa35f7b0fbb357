/*
 * Suspension frame for EmitCollector.emit that keeps the collector, the resume value and a state
 * word. invokeSuspend calls emit again with null and this frame.
 */
package app.creations;

import app.billing.subscription.EmitCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareCollectContinuation extends ContinuationImpl {
    public final EmitCollector shared;
    public Object result;
    public int state;

    public ShareCollectContinuation(EmitCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.shared = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks the call as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.shared.emit(null, this);
    }
}
