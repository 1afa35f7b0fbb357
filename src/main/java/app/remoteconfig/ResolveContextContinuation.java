/*
 * Resume object for ClientInitializer.resolveContext. It holds a UserDetails context alongside the
 * result and label, and resuming re-enters resolveContext with this object.
 */
package app.remoteconfig;

import app.billing2.UserDetails;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class ResolveContextContinuation extends ContinuationImpl {
    public UserDetails context;
    public Object result;
    public int label;

    public final ClientInitializer this$0;

    public ResolveContextContinuation(ClientInitializer initializer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = initializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set, so the stored resume point is kept for the re-entered
        // call.
        this.label |= Integer.MIN_VALUE;
        return this$0.resolveContext(null, null, this);
    }
}
