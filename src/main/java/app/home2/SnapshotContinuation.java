/*
 * Continuation for HomeViewModel.loadSectionItems that, on resumption, stores the result, flags
 * label and calls loadSectionItems again with the view model, a null second argument and itself.
 */
package app.home2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state3.UpdateResult;

public final class SnapshotContinuation extends ContinuationImpl {
    /**
     * invokeSuspend leaves query and both UpdateResult fields untouched.
     */
    public SectionQuery query;
    public UpdateResult firstUpdate;
    public UpdateResult secondUpdate;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public SnapshotContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadSectionItems(this.viewModel, null, this);
    }
}
