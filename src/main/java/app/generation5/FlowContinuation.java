/*
 * Keeps the label and last result of a suspended GenerationsCollector.updateGenerations call.
 * invokeSuspend saves the resumed value, flags the label and calls updateGenerations again with
 * this continuation.
 */
package app.generation5;

import app.navigation5.GenerationsCollector;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final GenerationsCollector flow;

    public FlowContinuation(GenerationsCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Sign bit marks the call as a resumption.
        label |= 0x80000000;
        return flow.updateGenerations(null, this);
    }
}
