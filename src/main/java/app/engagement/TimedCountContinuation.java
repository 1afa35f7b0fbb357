/*
 * Holds the suspended state of ReviewPromptManager.scheduleNextPrompt, with slots for an int, two
 * longs and an xy.a_2 value. invokeSuspend stores the resumed value, sets label's sign bit and
 * re-enters scheduleNextPrompt with 0L, 0L and this frame.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedCountContinuation extends ContinuationImpl {
    public int I$0;
    public long J$0;
    public long J$1;
    public xy.a_2 L$0;
    public int label;
    public Object result;
    public final ReviewPromptManager this$0;

    public TimedCountContinuation(ReviewPromptManager reviewPromptManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scheduleNextPrompt(0L, 0L, this);
    }
}
