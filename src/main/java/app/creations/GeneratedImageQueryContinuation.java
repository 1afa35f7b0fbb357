/*
 * Holds the suspended progress of ResponseMappingCollector.emit when it handles the
 * unauthenticated generated-image query: the collector, an int and the query Data wait here
 * between steps, and resuming calls emit again with this frame.
 */
package app.creations;

import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class GeneratedImageQueryContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public int I$0;
    public Android_GeneratedImageQuery_UnauthenticatedQuery.Data L$1;
    public int label;
    public Object result;
    public final ResponseMappingCollector this$0;

    public GeneratedImageQueryContinuation(ResponseMappingCollector responseMappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = responseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, so emit can tell it apart from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
