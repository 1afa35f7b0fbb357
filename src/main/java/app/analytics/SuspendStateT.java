/*
 * Continuation state for the static ReviewPromptManager.awaitReviewEligibility: on resumption it
 * stores the value in result, flags label, then calls the method with owner and itself. J$0 is a
 * long slot this class never writes.
 */
package app.analytics;

public final class SuspendStateT extends aw.c_2 {
    public long J$0;
    public int label;
    public final ReviewPromptManager owner;
    public Object result;

    public SuspendStateT(ReviewPromptManager reviewPromptManager, aw.c_2 continuationImpl) {
        super(continuationImpl);
        owner = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return ReviewPromptManager.awaitReviewEligibility(owner, this);
    }
}
