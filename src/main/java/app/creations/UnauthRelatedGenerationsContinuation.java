/*
 * Suspension frame for ResponseMappingCollector.emit when it handles the unauthenticated
 * related-images query. It saves the collector, an int and the query Data. Resuming calls emit
 * with null and this frame.
 */
package app.creations;

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnauthRelatedGenerationsContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public int I$0;
    public Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data L$1;
    public int label;
    public Object result;
    public final ResponseMappingCollector this$0;

    public UnauthRelatedGenerationsContinuation(ResponseMappingCollector responseMappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = responseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
