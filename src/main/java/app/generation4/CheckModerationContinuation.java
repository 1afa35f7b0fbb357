/*
 * Suspension frame for MediaUploader.checkExistingModeration. It keeps the owning uploader, the
 * resumed value and the state label. Resuming calls the static method again, passing this frame as
 * the continuation.
 */
package app.generation4;

public final class CheckModerationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final MediaUploader owner;

    public CheckModerationContinuation(MediaUploader mediaUploader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaUploader;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;

        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return MediaUploader.checkExistingModeration(this.owner, null, this);
    }
}
