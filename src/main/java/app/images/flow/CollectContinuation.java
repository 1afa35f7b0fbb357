/*
 * Holds the state of ResponseMappingCollector.emit while it is suspended: the saved collector, the
 * current Generation item, its index, and the value the coroutine is resumed with.
 */
package app.images.flow;

import kotlinx.coroutines.flow.FlowCollector;

import app.generation2.Generation;

import kotlin.coroutines.Continuation;

import coroutines.impl.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public FlowCollector collector;
    public Generation item;
    public int index;
    public final ResponseMappingCollector owner;

    public CollectContinuation(ResponseMappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Under the Kotlin coroutine convention the top bit marks a resumption, so emit continues
        // from the saved state rather than treating the null value as new input.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit((Object)null, (Continuation)this);
    }
}
