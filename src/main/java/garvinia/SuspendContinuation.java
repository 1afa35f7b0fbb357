/*
 * Coroutine continuation for the static DetailViewModel.fetchValue, holding the resumed result and
 * the state label for that view model.
 */
package garvinia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final DetailViewModel viewModel;

    public SuspendContinuation(DetailViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchValue it is resuming this continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return DetailViewModel.fetchValue(this.viewModel, null, this);
    }
}
