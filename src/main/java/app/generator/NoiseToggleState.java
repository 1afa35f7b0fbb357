/*
 * Saved state for NorvevelViewModel.loadSubscription, keeping a reduceNoise flag across a
 * suspension. On resume, invokeSuspend stores the result, sets the top bit of stateBits and calls
 * loadSubscription with false and this object.
 */
package app.generator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoiseToggleState extends ContinuationImpl {
    public boolean reduceNoise;
    public int stateBits;
    public Object resultValue;
    public final NorvevelViewModel owner;

    public NoiseToggleState(NorvevelViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return NorvevelViewModel.loadSubscription(this.owner, false, this);
    }
}
