/*
 * Resume object for ReviewPromptController.updateSuppressionLocked. It has slots for two long day
 * values, a wy.a_2 session and a failure count as well as the result and label, and on resume it
 * calls that method again with itself.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class UpdateSuppressionContinuation extends ContinuationImpl {
    public long durationDays1;
    public long durationDays2;
    public wy.a_2 session;
    public int failureCount;
    public Object result;
    public int label;

    public final ReviewPromptController this$0;

    public UpdateSuppressionContinuation(ReviewPromptController controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the recorded resume point intact.
        this.label |= Integer.MIN_VALUE;
        return this$0.updateSuppressionLocked(0L, 0L, this);
    }
}
