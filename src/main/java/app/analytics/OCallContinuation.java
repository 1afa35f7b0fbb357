/*
 * Suspension frame for ReviewPromptManager.updateEligibilityLocked, carrying delay, time, index
 * and a kx.a_2 state; each resume stores the value, sets label's sign bit and calls
 * updateEligibilityLocked(0, 0, this).
 */
package app.analytics;

public final class OCallContinuation extends aw.c_2 {
    public long delay;
    public int label;
    public Object result;
    public final ReviewPromptManager owner;
    public kx.a_2 state;
    public int index;
    public long time;

    public OCallContinuation(ReviewPromptManager reviewPromptManager, aw.c_2 arc) {
        super(arc);
        owner = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEligibilityLocked(0, 0, this);
    }
}
