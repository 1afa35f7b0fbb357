/*
 * Holds the suspended state of ReviewPromptManager.evaluateEligibility, with an int slot and an
 * xy.a_2 slot. invokeSuspend stores the resumed value, sets label's sign bit and re-enters
 * evaluateEligibility with this frame.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopUpsContinuation extends ContinuationImpl {
    public int I$0;
    public xy.a_2 L$0;
    public int label;
    public Object result;
    public final ReviewPromptManager this$0;

    public TopUpsContinuation(ReviewPromptManager reviewPromptManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluateEligibility(this);
    }
}
