/*
 * Resume object for ReviewPromptController.checkEligibilityLocked, with slots for a wy.a_2 session
 * and a failure count next to the result and label; resuming re-enters checkEligibilityLocked with
 * this object.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class CheckEligibilityContinuation extends ContinuationImpl {
    public wy.a_2 session;
    public int failureCount;
    public Object result;
    public int label;

    public final ReviewPromptController this$0;

    public CheckEligibilityContinuation(ReviewPromptController controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in, and the bits holding the resume point are kept as they are.
        this.label |= Integer.MIN_VALUE;
        return this$0.checkEligibilityLocked(this);
    }
}
