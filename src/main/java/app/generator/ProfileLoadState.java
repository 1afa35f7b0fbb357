/*
 * Saved state for NorvevelViewModel.runUpscale, keeping the NorvevelStoreState and RequestParams
 * across a suspension. invokeSuspend records the resumed result, sets the top bit of stateBits and
 * enters runUpscale again with the owner and this object.
 */
package app.generator;

import app.norvevel.NorvevelStoreState;

import g5.RequestParams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLoadState extends ContinuationImpl {
    public NorvevelStoreState settings;
    public RequestParams profile;
    public int stateBits;
    public Object resultValue;
    public final NorvevelViewModel owner;

    public ProfileLoadState(NorvevelViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return NorvevelViewModel.runUpscale(this.owner, this);
    }
}
