/*
 * Suspension frame for ReviewPromptManager.getEngagementDays; its state counter is named status,
 * and resuming sets that counter's sign bit after saving the value, then calls getEngagementDays
 * again.
 */
package app.analytics;

public final class DCallContinuation2 extends aw.c_2 {
    public final ReviewPromptManager engine;
    public Object result;
    public int status;

    public DCallContinuation2(ReviewPromptManager reviewPromptManager, aw.c_2 arc) {
        super(arc);
        this.engine = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.status |= Integer.MIN_VALUE;
        return this.engine.getEngagementDays(this);
    }
}
