/*
 * Continuation for HomeViewModel.loadFilteredBlueprints; invokeSuspend stores the resumed result,
 * flags label and calls that function again with the same view model and itself.
 */
package app.home2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HomeViewModel viewModel;

    public RepositoryContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadFilteredBlueprints(this.viewModel, this);
    }
}
