/*
 * Suspension frame for MappingCollector.emit while it handles the user-generations query. The
 * collector, an int and the query Data are saved between steps. Resuming calls emit with null and
 * this frame.
 */
package app.creations;

import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserGenerationsContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public int I$0;
    public Android_UserGenerationsQuery.Data L$1;
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public UserGenerationsContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
