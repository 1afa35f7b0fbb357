/*
 * Continuation state for checkEligibilityLocked on owner: it stores the resumed value, flags label
 * and re-enters the method with itself. savedKey and ownerLabel are extra slots this class never
 * writes.
 */
package app.analytics;

public final class SuspendStateY extends aw.c_2 {
    public int label;
    public final ReviewPromptManager owner;
    public Object result;
    public kx.a_2 savedKey;
    public int ownerLabel;

    public SuspendStateY(ReviewPromptManager reviewPromptManager, aw.c_2 continuationImpl) {
        super(continuationImpl);
        owner = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.checkEligibilityLocked(this);
    }
}
