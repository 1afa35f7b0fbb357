package app.attestation;

import app.blueprint.images.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended MappingCollector.emit call. invokeSuspend re-enters emit with this
 * object.
 */
public final class FlowEmitContinuation extends ContinuationImpl {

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
    public FlowEmitContinuation(MappingCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter$owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so emit continues from the saved label instead of
        // starting over.
        label |= 0x80000000;
        return emitter$owner.emit(null, this);
    }

}
