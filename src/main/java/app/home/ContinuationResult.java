/*
 * Continuation for HomeViewModel.loadContent: resuming it stores the incoming value and calls
 * loadContent again, passing this object.
 */
package app.home;

import app.sso2.MultiAdapter;

public final class ContinuationResult extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;
    /**
     * Not assigned in this class; it is a public slot on the object passed to loadContent.
     */
    public MultiAdapter L$0;

    public final HomeViewModel this$0;

    public ContinuationResult(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadContent(this.this$0, this);
    }
}
