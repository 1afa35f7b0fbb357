/*
 * Continuation state for Connection.process. The iterator, index and current stage keep the loop's
 * position across suspensions. On resume it stores the result, flags resumeState and re-enters
 * process with itself.
 */
package app.httpclient;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import context.ConversationContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public int iterationIndex;
    public ConversationContext pipelineStage;
    public Object result;
    public int resumeState;
    public Iterator stageIterator;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return Connection.process(null, null, this);
    }
}
