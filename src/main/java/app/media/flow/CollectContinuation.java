/*
 * Stores the paused progress of UserImagesCollector.emit. The fields keep the locals and the step
 * reached. invokeSuspend records the value the awaited work resumed with, then calls emit again
 * with this object.
 */
package app.media.flow;

import app.flow.EmitState;
import app.tasks.UserImagesCollector;

import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    /**
     * Holds the value the awaited call resumed with. It is set before emit is re-entered.
     */
    public Object result;
    public EmitState L$0;
    public int I$0;
    public Android_FetchUserGeneratedImagesQuery.Data L$1;
    public int label;
    public final UserImagesCollector this$0;

    public CollectContinuation(UserImagesCollector userImagesCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = userImagesCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets emit continue from the saved label and fields
        // instead of starting over.
        return this.this$0.emit(null, this);
    }
}
