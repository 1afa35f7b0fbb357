/*
 * Continuation state for recordRatingEvent on owner: resumption stores the value in result and
 * flags label, then re-enters the method with 0, null and itself. I$0, J$0 and J$1 are int and
 * long slots unwritten here.
 */
package app.analytics;

public final class SuspendStateV extends aw.c_2 {
    public int I$0;
    public long J$0;
    public long J$1;
    public int label;
    public final ReviewPromptManager owner;
    public Object result;

    public SuspendStateV(ReviewPromptManager reviewPromptManager, aw.c_2 continuationImpl) {
        super(continuationImpl);
        owner = reviewPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.recordRatingEvent(0, null, this);
    }
}
