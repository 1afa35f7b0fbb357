/*
 * Continuation for SyncCollector.collectItems: invokeSuspend records the resumed result, sets
 * label's sign bit and re-enters collectItems with a null first argument and this continuation.
 */
package app.home2;

import app.collect.SyncCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendSourceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Fixed at construction, so every resumption goes back to this same collector.
     */
    public final SyncCollector collector;

    public SuspendSourceContinuation(SyncCollector syncCollector, Continuation continuation) {
        super(continuation);
        this.collector = syncCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectItems(null, this);
    }
}
