/*
 * Resume object for ReviewPromptController.savePrepromptEligibility. It holds two long day values
 * with the result and label, and resuming calls savePrepromptEligibility again with this object.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class SavePrepromptEligibilityContinuation extends ContinuationImpl {
    public long durationDays1;
    public long durationDays2;
    public Object result;
    public int label;

    public final ReviewPromptController this$0;

    public SavePrepromptEligibilityContinuation(ReviewPromptController controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resume, and the low bits of label still select the continuation
        // point.
        this.label |= Integer.MIN_VALUE;
        return this$0.savePrepromptEligibility(0L, 0L, this);
    }
}
