/*
 * Resumption state for GenerationCollector.emit. Besides the label and result, it keeps the
 * downstream collector, an index and the current generation job, so these values remain available
 * when emit continues.
 */
package app.generation;

import kotlin.coroutines.Continuation;

import app.domain.models.SdGenerationJobDomain;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaUploadCollector extends app.coroutines.ContinuationImpl {
    /**
     * collector, index and media hold emit's working values across a suspension.
     */
    public fx.FlowCollector collector;
    public int index;
    public int labelState;
    public final GenerationCollector owner;
    public SdGenerationJobDomain media;
    public Object result;

    public MediaUploadCollector(final GenerationCollector owner, final Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended emit.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
