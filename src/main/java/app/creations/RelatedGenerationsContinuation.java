/*
 * Suspension frame for MappingCollector.emit when it handles the related-images query. The
 * collector, an int and the query Data are saved between steps. Resuming calls emit again with
 * null and this frame.
 */
package app.creations;

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class RelatedGenerationsContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public int I$0;
    public Android_RelatedGeneratedImagesQuery.Data L$1;
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public RelatedGenerationsContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
