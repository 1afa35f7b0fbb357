/*
 * Suspension frame used by ImageQueryMapper.emit. Besides label and result, it has fields for the
 * collector, related-generated-images query data and a page index. On resumption it keeps the
 * value, sets label's sign bit and re-enters emit with this frame.
 */
package app.images.flow;

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery;

import kotlin.coroutines.Continuation;

public final class RelatedImagesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector collector;
    public Android_RelatedGeneratedImagesQuery.Data data;
    public int label;
    public int pageIndex;
    public Object result;
    public final ImageQueryMapper owner;

    public RelatedImagesContinuation(ImageQueryMapper owner, Continuation continuation) {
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
