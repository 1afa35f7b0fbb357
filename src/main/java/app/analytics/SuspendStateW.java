/*
 * Continuation state for ReviewPromptManager.saveEngagementDays: after storing the resumed value
 * and flagging label, invokeSuspend calls it on owner with null and itself and returns what it
 * returns.
 */
package app.analytics;

public final class SuspendStateW extends aw.c_2 {
    public int label;
    public final ReviewPromptManager owner;
    public Object result;

    public SuspendStateW(ReviewPromptManager reviewPromptManager, aw.c_2 continuationImpl) {
        super(continuationImpl);
        owner = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.saveEngagementDays(null, this);
    }
}
