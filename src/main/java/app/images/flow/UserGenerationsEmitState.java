/*
 * Resume frame for ImageQueryMapper.emit. invokeSuspend keeps the incoming result, sets the sign
 * bit of label, and calls emit again with null and this frame as the continuation.
 */
package app.images.flow;

import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery;
import kotlinx.coroutines.flow.FlowCollector;
import coroutines.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class UserGenerationsEmitState extends ContinuationImpl {
    /**
     * collector, savedInt and data are plain public slots; nothing in this class reads or writes
     * them.
     */
    public FlowCollector collector;
    public int savedInt;
    public Android_UserGenerationsQuery.Data data;
    public Object result;
    public final ImageQueryMapper outer;
    public int label;

    public UserGenerationsEmitState(ImageQueryMapper outer, Continuation completion) {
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
