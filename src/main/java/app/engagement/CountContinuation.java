/*
 * Holds the suspended state of ReviewPromptManager.computeNextEligibility, with two long slots J$0
 * and J$1. invokeSuspend records the result, sets label's sign bit and calls the method again with
 * 0L, 0L and this frame.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public int label;
    public Object result;
    public final ReviewPromptManager this$0;

    public CountContinuation(ReviewPromptManager reviewPromptManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.computeNextEligibility(0L, 0L, this);
    }
}
