/*
 * Suspension frame for ImageQueryMapper.emit. It carries a flow collector, featured-creations
 * query data and a page index next to the usual label and result. On resumption invokeSuspend
 * saves the result, sets label's sign bit and calls emit again with this frame.
 */
package app.images.flow;

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery;

import kotlin.coroutines.Continuation;

public final class FeaturedCreationsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector collector;
    public Android_FeaturedCreationsQuery.Data data;
    public int label;
    public int pageIndex;
    public Object result;
    public final ImageQueryMapper owner;

    public FeaturedCreationsContinuation(ImageQueryMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
