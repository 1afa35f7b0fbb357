/*
 * Suspension frame for MediaUploader.moderateInitImage. It keeps the owning uploader, the resumed
 * value and the label. Resuming calls the static method again with null arguments and this frame
 * as the continuation.
 */
package app.generation4;

public final class ModerateInitImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaUploader owner;

    public ModerateInitImageContinuation(MediaUploader mediaUploader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaUploader;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;

        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return MediaUploader.moderateInitImage(this.owner, null, null, null, null, this);
    }
}
