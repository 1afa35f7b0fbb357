/*
 * Suspension frame for GraphqlResponseCollector.emit. invokeSuspend stores the resumed value, sets
 * the sign bit of label and re-enters emit with a null value and this frame.
 */
package app.generated;

import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import app.data.remote.GraphqlResponseCollector;

public final class FetchImagesContinuation extends ContinuationImpl {
    /**
     * savedInt, collector and data live on this frame object, so values stored in them survive
     * while emit is suspended and are available again after it resumes.
     */
    public int savedInt;
    public FlowCollector collector;
    public Android_FetchUserGeneratedImagesQuery.Data data;
    public Object result;
    public int label;
    public final GraphqlResponseCollector responseCollector;

    public FetchImagesContinuation(GraphqlResponseCollector responseCollector, Continuation continuation) {
        super(continuation);
        this.responseCollector = responseCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.responseCollector.emit(null, this);
    }
}
