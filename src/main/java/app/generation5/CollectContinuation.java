/*
 * Holds the state of a suspended DispatchingCollector.emit call between suspensions: the
 * collector, the index, the current ImageGeneration, the resume label and the last result. On
 * resumption, invokeSuspend stores the result, flags the label and calls emit again with this
 * object.
 */
package app.generation5;

import app.di.DispatchingCollector;
import generation.ImageGeneration;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public sy.j_2 collector;
    public int index;
    public ImageGeneration item;
    public int label;
    public Object result;
    public final DispatchingCollector owner;

    public CollectContinuation(DispatchingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Sign bit marks the call as a resumption.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
