/*
 * Holds the suspended state of SuspendingHandler.handle so that the call can resume after it
 * suspends.
 */
package app.generation4;

import handler.SuspendingHandler;
import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingHandler owner;

    public InvokeSuspendContinuation(SuspendingHandler mVar, Continuation continuation) {
        super(continuation);
        this.owner = mVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set, then handle is re-entered with a null first argument and
        // this frame, and its result is returned unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
