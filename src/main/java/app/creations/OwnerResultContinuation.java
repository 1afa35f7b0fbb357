/*
 * Suspension frame for PushRegistrar.drain that keeps a PushRegistrar in L$0 across the pause.
 * Resuming calls drain with only this frame.
 */
package app.creations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResultContinuation extends ContinuationImpl {
    public PushRegistrar L$0;
    public int label;
    public Object result;
    public final PushRegistrar this$0;

    public OwnerResultContinuation(PushRegistrar pushRegistrar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pushRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells drain that this is a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.drain(this);
    }
}
