package app.home;

import app.flow6.UpdateResult;
import java.util.Set;

/**
 * Holds refreshContent's locals in the L$ and Z$ fields while that call is suspended.
 */
public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SeasonalBlueprintsUiState L$0;
    public Set L$1;
    public UpdateResult L$2;
    public UpdateResult L$3;
    public boolean Z$0;

    public Object result;
    public int label;

    public final HomeViewModel this$0;

    public ResumeContinuation(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells refreshContent it is being resumed with this object, not called
        // afresh.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.refreshContent(this.this$0, null, this);
    }
}
