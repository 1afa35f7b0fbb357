/*
 * Keeps a HomeViewModel and several mutable fields. When resumed, invokeSuspend stores the result,
 * sets the top bit of state and calls HomeViewModel.loadState again with this object.
 */
package app.home.ui;

import java.util.Set;

import app.coroutines2.UpdateResult;

public final class SeasonalStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UpdateResult current;
    public Set keys;
    public UpdateResult original;
    public SeasonalBlueprintsUiState uiState;
    public boolean changed;
    public Object result;
    public final HomeViewModel viewModel;
    public int state;

    public SeasonalStateMachine(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit of state and leaves the lower bits as
        // they were.
        this.state |= Integer.MIN_VALUE;
        return HomeViewModel.loadState(this.viewModel, null, this);
    }
}
