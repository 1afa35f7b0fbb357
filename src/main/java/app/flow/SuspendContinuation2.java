/*
 * Saved state of a suspended `syncPurchasesIfNeeded` call. `invokeSuspend` records the resumed
 * value, marks `label` and re-enters the method with this object.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SubscriptionViewModel#syncPurchasesIfNeeded}.
 */
public final class SuspendContinuation2 extends ContinuationImpl {
    public final SubscriptionViewModel outer;
    public Object result;
    public int label;

    public SuspendContinuation2(SubscriptionViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting bit 31 keeps the step number in the low bits, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return SubscriptionViewModel.syncPurchasesIfNeeded(this.outer, this);
    }
}
