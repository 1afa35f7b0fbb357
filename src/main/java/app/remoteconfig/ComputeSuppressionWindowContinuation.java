/*
 * Resume object for ReviewPromptController.computeSuppressionWindow. It keeps two long day values
 * with the result and label, and resuming re-enters computeSuppressionWindow with this object.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class ComputeSuppressionWindowContinuation extends ContinuationImpl {
    public long durationDays1;
    public long durationDays2;
    public Object result;
    public int label;

    public final ReviewPromptController this$0;

    public ComputeSuppressionWindowContinuation(ReviewPromptController controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is OR-ed in, so the resume point in the low bits stays as it was.
        this.label |= Integer.MIN_VALUE;
        return this$0.computeSuppressionWindow(0L, 0L, this);
    }
}
