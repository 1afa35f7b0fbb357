/*
 * A no-argument callback bound to an ExploreViewModel. Depending on index it sends a retry event,
 * sends a refresh event, or consumes a pending blueprint from the paging source and asks the view
 * model to open that blueprint's detail.
 */
package app.blueprint2;

import java.util.concurrent.atomic.AtomicReference;

import paging.PageState;
import paging.PendingBlueprint;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ExploreViewModel viewModel;

    public DispatchAction(ExploreViewModel exploreViewModel, int index) {
        this.index = index;
        this.viewModel = exploreViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 retries and 1 refreshes. Every other index handles the pending blueprint.
        switch (this.index) {
            case 0:
                this.viewModel.onEvent(RetryEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.onEvent(RefreshEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                ExploreViewModel viewModel = this.viewModel;
                AtomicReference pendingState = viewModel.pagingSource.delegate.pendingState;
                // getAndSet(null) reads and clears the pending state in one atomic step, so a
                // pending blueprint opens at most once even if this runs twice.
                PageState status = (PageState) pendingState.getAndSet(null);
                PendingBlueprint pendingEvent = status instanceof PendingBlueprint ? (PendingBlueprint) status : null;
                // A state that is not a PendingBlueprint, or one without an id, is still cleared
                // but triggers nothing.
                if (pendingEvent != null && pendingEvent.blueprintId != null) {
                    viewModel.sendEffect(new OpenBlueprintDetail(pendingEvent.blueprintId));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
