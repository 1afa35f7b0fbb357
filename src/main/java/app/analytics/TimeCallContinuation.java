/*
 * Suspension frame for ReviewPromptManager.isEligible with long fields delay and time; here the
 * resume value is stored in msg, then label's sign bit is set and isEligible is re-entered.
 */
package app.analytics;

public final class TimeCallContinuation extends aw.c_2 {
    public long delay;
    public Object msg;
    public final ReviewPromptManager promptManager;
    public int label;
    public long time;

    public TimeCallContinuation(ReviewPromptManager reviewPromptManager, aw.c_2 arc) {
        super(arc);
        this.promptManager = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.msg = obj;
        this.label |= Integer.MIN_VALUE;
        return this.promptManager.isEligible(this);
    }
}
