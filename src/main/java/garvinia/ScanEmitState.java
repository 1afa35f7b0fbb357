/*
 * Holds state for a suspended GenerationDetailsViewModel.run call that also keeps an
 * UpscaleVariation. Resuming stores the result, sets the sign bit of labelFlags and re-enters run
 * with null and this object.
 */
package garvinia;

import app.generation3.UpscaleVariation;

public final class ScanEmitState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UpscaleVariation variation;
    public Object labelValue;
    public int labelFlags;

    public final DetailViewModel owner;

    public ScanEmitState(DetailViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.labelValue = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return DetailViewModel.run(owner, null, this);
    }
}
