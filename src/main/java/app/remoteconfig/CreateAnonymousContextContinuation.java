/*
 * Resume object for ClientInitializer.createAnonymousContext. It keeps a wy.d_2 flow with the
 * result and label, and on resume calls createAnonymousContext again with itself.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class CreateAnonymousContextContinuation extends ContinuationImpl {
    public wy.d_2 flow;
    public Object result;
    public int label;

    public final ClientInitializer this$0;

    public CreateAnonymousContextContinuation(ClientInitializer initializer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = initializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resume, and the low bits still hold the continuation point.
        this.label |= Integer.MIN_VALUE;
        return this$0.createAnonymousContext(this);
    }
}
