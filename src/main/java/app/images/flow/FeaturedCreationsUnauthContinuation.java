/*
 * Suspension frame for ResponseMappingCollector.emit. Besides label and result, it has fields for
 * a flow collector, the unauthenticated featured-creations query data and a page index.
 * invokeSuspend records the resumed value, sets the sign bit of label and calls emit again,
 * passing null and this frame.
 */
package app.images.flow;

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery;

import kotlin.coroutines.Continuation;

public final class FeaturedCreationsUnauthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector collector;
    public Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data data;
    public int label;
    public int pageIndex;
    public Object result;
    public final ResponseMappingCollector owner;

    public FeaturedCreationsUnauthContinuation(ResponseMappingCollector owner, Continuation continuation) {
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
