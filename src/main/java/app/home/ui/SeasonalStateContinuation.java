/*
 * When resumed, stores the result, sets the top bit of labelBits while keeping its lower bits, and
 * calls HomeViewModel.loadFeeds with the stored view model and this object; ssoOperations is a
 * mutable field that this class never writes.
 */
package app.home.ui;

import sso.SsoOperations;

public final class SeasonalStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SsoOperations ssoOperations;
    public Object result;
    public final HomeViewModel viewModel;
    public int labelBits;

    public SeasonalStateContinuation(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return HomeViewModel.loadFeeds(this.viewModel, this);
    }
}
