/*
 * Saved state of a suspended `checkExpiryWarning` call. `timestamp` survives suspension, and
 * `invokeSuspend` records the value, marks `label` and re-enters the method.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SubscriptionViewModel#checkExpiryWarning}.
 */
public final class SuspendContinuation3 extends ContinuationImpl {
    public final SubscriptionViewModel outer;
    public java.time.ZonedDateTime timestamp;
    public Object result;
    public int label;

    public SuspendContinuation3(SubscriptionViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // OR with `MIN_VALUE` sets bit 31 and keeps the step number, so 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return SubscriptionViewModel.checkExpiryWarning(this.outer, null, this);
    }
}
