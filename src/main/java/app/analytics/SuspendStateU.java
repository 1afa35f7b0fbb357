/*
 * Continuation state for ReviewPromptManager.recordDismissal: invokeSuspend saves the resumed
 * value, flags label and calls recordDismissal on owner with itself, returning its result. J$0 and
 * J$1 are long slots.
 */
package app.analytics;

public final class SuspendStateU extends aw.c_2 {
    public long J$0;
    public long J$1;
    public int label;
    public final ReviewPromptManager owner;
    public Object result;

    public SuspendStateU(ReviewPromptManager reviewPromptManager, aw.c_2 continuationImpl) {
        super(continuationImpl);
        owner = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.recordDismissal(this);
    }
}
