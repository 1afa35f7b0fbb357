/*
 * Suspension frame for ReviewPromptManager.computeNextEligibility with long fields delay and time;
 * resuming stores the value, sets label's sign bit and calls computeNextEligibility(0, 0, this) on
 * the manager held in window.
 */
package app.analytics;

public final class NCallContinuation extends aw.c_2 {
    public long delay;
    public long time;
    public Object result;
    public final ReviewPromptManager window;
    public int label;

    public NCallContinuation(ReviewPromptManager reviewPromptManager, aw.c_2 arc) {
        super(arc);
        window = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.window.computeNextEligibility(0, 0, this);
    }
}
