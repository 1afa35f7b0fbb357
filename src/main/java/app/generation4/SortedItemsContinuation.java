/*
 * Suspension frame for ResponseMappingCollector.emit. Besides the resumed value and label, it has
 * slots for a collector, an item and an index.
 */
package app.generation4;

import app.model4.SdGenerationJobDomain;

import kotlin.coroutines.Continuation;

public final class SortedItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final ResponseMappingCollector flow;

    /**
     * These three slots are only declared here; this class never writes them.
     */
    public sy.j_2 collector;

    public SdGenerationJobDomain item;

    public int index;

    public SortedItemsContinuation(ResponseMappingCollector responseMappingCollector, Continuation continuation) {
        super(continuation);
        this.flow = responseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this frame, so emit continues from its stored
        // label.
        return this.flow.emit(null, this);
    }
}
