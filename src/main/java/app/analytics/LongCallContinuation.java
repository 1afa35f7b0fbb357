/*
 * Suspension frame for ReviewPromptManager.getPrePromptEligibility, keeping a boxed Long in time
 * that can hold null; resuming stores the value, sets label's sign bit and re-enters
 * getPrePromptEligibility.
 */
package app.analytics;

public final class LongCallContinuation extends aw.c_2 {
    public final ReviewPromptManager owner;
    public int label;
    public Object result;
    public Long time;

    public LongCallContinuation(ReviewPromptManager reviewPromptManager, aw.c_2 arc) {
        super(arc);
        this.owner = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPrePromptEligibility(this);
    }
}
