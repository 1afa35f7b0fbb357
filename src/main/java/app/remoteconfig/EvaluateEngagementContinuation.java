/*
 * Resume object for ReviewPromptController.evaluateEngagementPattern. Beside the result and label
 * it has slots for a start date, a title, a date list, a failure count and a rewarded flag, and
 * resuming calls that method again with itself.
 */
package app.remoteconfig;

import java.time.LocalDate;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class EvaluateEngagementContinuation extends ContinuationImpl {
    public LocalDate startDate;
    public String title;
    public ArrayList datesList;
    public int failureCount;
    public boolean isRewarded;
    public Object result;
    public int label;

    public final ReviewPromptController this$0;

    public EvaluateEngagementContinuation(ReviewPromptController controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set, so the stored resume point survives for the re-entered
        // method.
        this.label |= Integer.MIN_VALUE;
        return this$0.evaluateEngagementPattern(this);
    }
}
