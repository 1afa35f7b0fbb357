/*
 * Continuation object that keeps event parameters, the last resumed result and an int label for
 * its handler.
 */
package app.generation5;

import analytics.events.EventParams;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentContinuation extends ContinuationImpl {
    public EventParams eventParams;
    public Object result;
    public int label;
    public final com.google.crypto.tink.internal.v_2 this$0;

    public PaymentContinuation(com.google.crypto.tink.internal.v_2 handler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 1 becomes 0x80000001. Then the handler is called
        // back with this object as the last argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.t(null, false, null, this);
    }
}
