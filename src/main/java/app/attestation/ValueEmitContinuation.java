/*
 * Saved state for a suspended MappingCollector.emit call, holding the collector, the result
 * delivered on resumption and the state label.
 */
package app.attestation;

import app.blueprint.images.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueEmitContinuation extends ContinuationImpl {

    /**
     * Reference to emitter
     */
    public final MappingCollector emitter$owner;

    /**
     * Result buffer
     */
    public Object result;

    /**
     * Execution state label
     */
    public int label;


    public ValueEmitContinuation(MappingCollector emitter, Continuation completion) {
        super(completion);
        this.emitter$owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, the Kotlin flag for a resumed call, then re-enters emit with
        // a null value and itself as continuation.
        this.label |= Integer.MIN_VALUE;
        return emitter$owner.emit(null, this);
    }

}
