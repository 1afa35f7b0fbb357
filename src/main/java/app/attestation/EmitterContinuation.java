package app.attestation;

import app.blueprint.images.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended MappingCollector.emit call. It has the same shape as
 * FlowEmitContinuation and ValueEmitContinuation.
 */
public final class EmitterContinuation extends ContinuationImpl {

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

    /**
     * Function to obtain coroutine continuation from an emitter instance
     *
     * @param emitter      receiver object
     * @param continuation caller continuation
     */
    public EmitterContinuation(MappingCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter$owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the resumption flag, then re-enters emit with a null value so it continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return emitter$owner.emit(null, this);
    }

}
