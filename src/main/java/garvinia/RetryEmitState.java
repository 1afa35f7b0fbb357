/*
 * Holds state for a suspended GenerationDetailsViewModel.setUpscaleEnabled call. Resuming stores
 * the result, sets the sign bit of labelFlags and calls setUpscaleEnabled again with false and
 * this object.
 */
package garvinia;

public final class RetryEmitState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object labelValue;
    public int labelFlags;

    public final DetailViewModel owner;

    public RetryEmitState(DetailViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.labelValue = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return DetailViewModel.setUpscaleEnabled(owner, false, this);
    }
}
