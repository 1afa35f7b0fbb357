/*
 * Saved state for NorvevelViewModel.refreshTokenBalance, which keeps nothing here beyond stateBits
 * and the result. invokeSuspend records the resumed result, sets the top bit of stateBits and
 * calls refreshTokenBalance again with this object.
 */
package app.generator;

import app.analytics.events.GenerationProperty;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshState extends lx.ContinuationImpl {
    public int stateBits;
    public Object resultValue;
    public final NorvevelViewModel owner;

    public TokenRefreshState(NorvevelViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        GenerationProperty userLabel = NorvevelViewModel.defaultUpscaleType;
        return this.owner.refreshTokenBalance(this);
    }
}
