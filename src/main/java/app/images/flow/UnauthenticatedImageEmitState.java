/*
 * Resume frame for ResponseMappingCollector.emit. invokeSuspend records the incoming result, sets
 * the top bit of label while keeping its low bits, and re-enters emit with null and this frame.
 */
package app.images.flow;

import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery;
import kotlinx.coroutines.flow.FlowCollector;
import coroutines.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class UnauthenticatedImageEmitState extends ContinuationImpl {
    /**
     * collector, savedInt and data are plain public slots for the unauthenticated query's data;
     * nothing in this class reads or writes them.
     */
    public FlowCollector collector;
    public int savedInt;
    public Android_GeneratedImageQuery_UnauthenticatedQuery.Data data;
    public Object result;
    public final ResponseMappingCollector outer;
    public int label;

    public UnauthenticatedImageEmitState(ResponseMappingCollector outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
