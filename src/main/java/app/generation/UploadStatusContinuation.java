/*
 * Resumption state for MediaUploader.awaitVideoUpload. invokeSuspend saves the result and calls
 * the wait again with this continuation, so the call continues from its saved state.
 */
package app.generation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadStatusContinuation extends app.coroutines.ContinuationImpl {
    public int labelState;
    public final MediaUploader owner;
    public Object result;

    public UploadStatusContinuation(final MediaUploader owner, final app.coroutines.ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended upload.
        this.labelState |= Integer.MIN_VALUE;
        // This is a static call, so the uploader is passed explicitly. The null arguments are
        // followed by this continuation, which holds the saved label and result.
        return MediaUploader.awaitVideoUpload(this.owner, null, null, null, null, this);
    }
}
