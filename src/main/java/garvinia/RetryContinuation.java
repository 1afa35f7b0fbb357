/*
 * Coroutine continuation for SelectionCollector.submitSelection: it keeps the resumed result and
 * the state label, then re-enters that method.
 */
package garvinia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final SelectionCollector collector;

    public RetryContinuation(SelectionCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags that this continuation is being resumed, so submitSelection
        // can tell a resume apart from a fresh call.
        this.suspendState |= Integer.MIN_VALUE;
        return this.collector.submitSelection(null, this);
    }
}
