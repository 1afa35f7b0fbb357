/*
 * Resumption state for MediaUploader.checkImageModeration. invokeSuspend stores the result and
 * calls the check again with this continuation, so the call continues from its saved state.
 */
package app.generation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaStatusContinuation extends app.coroutines.ContinuationImpl {
    public int labelState;
    public final MediaUploader owner;
    public Object result;

    public MediaStatusContinuation(final MediaUploader owner, final app.coroutines.ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended check.
        this.labelState |= Integer.MIN_VALUE;
        // This is a static call, so the uploader is passed explicitly. This continuation goes
        // last, so the check resumes with its saved label and result.
        return MediaUploader.checkImageModeration(this.owner, null, this);
    }
}
