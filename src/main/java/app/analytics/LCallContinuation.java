/*
 * Suspension frame for ReviewPromptManager.saveEligibility with long fields delay and time;
 * resuming stores the value, sets label's sign bit and calls saveEligibility(0, 0, this).
 */
package app.analytics;

public final class LCallContinuation extends aw.c_2 {
    public long delay;
    public Object result;
    public final ReviewPromptManager owner;
    public int label;
    public long time;

    public LCallContinuation(ReviewPromptManager reviewPromptManager, aw.c_2 arc) {
        super(arc);
        owner = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveEligibility(0, 0, this);
    }
}
