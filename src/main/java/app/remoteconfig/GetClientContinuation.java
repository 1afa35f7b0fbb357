/*
 * Resume object for ClientInitializer.getClient: it records the delivered result and calls
 * getClient again, passing itself, when resumed.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class GetClientContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ClientInitializer this$0;

    public GetClientContinuation(ClientInitializer initializer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = initializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the recorded resume point survives.
        this.label |= Integer.MIN_VALUE;
        return this$0.getClient(this);
    }
}
