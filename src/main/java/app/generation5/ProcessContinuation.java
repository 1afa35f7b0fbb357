package app.generation5;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final GarviNiaViewModel owner;

    public ProcessContinuation(GarviNiaViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Saves the resumed value, then re-enters refreshVariantStatus on owner, always with false and
     * this continuation.
     */
    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Sign bit marks the call as a resumption.
        label |= 0x80000000;
        return GarviNiaViewModel.refreshVariantStatus(owner, false, this);
    }
}
