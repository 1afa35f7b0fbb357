/*
 * Holds the resume state for MappingCollector.emit: when the awaited work finishes, invokeSuspend
 * stores the outcome, flags the resume and calls emit again with this object.
 */
package app.collect;

import app.blueprint.images.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final MappingCollector collector;

    public CollectContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with null for its first argument; the resumed call works from this
        // continuation instead.
        return collector.emit(null, this);
    }
}
