/*
 * Holds the state of a suspended ExploreViewModel.loadExplore call. Its fields keep the content,
 * job, handle, page, user and an int across suspension points, and label records where execution
 * resumes.
 */
package app.blueprint2;

import filter.BlueprintsPage;

import app.payment.UserDetails;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Content content;
    public py.j0_2 savedJob;
    public py.i0_2 savedHandle;
    public BlueprintsPage page;
    public UserDetails user;
    public int savedInt;
    public Object result;
    public int label;
    public final ExploreViewModel viewModel;

    public ContinuationState(ExploreViewModel exploreViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = exploreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption. loadExplore then works from the state
        // saved here instead of its placeholder null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadExplore(null, null, 0, null, null, this);
    }
}
