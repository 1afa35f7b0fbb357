/*
 * Suspension frame for MediaUploader.processVideoUpload. It keeps the uploader, the resumed value
 * and the label, and resuming re-enters the static method with null arguments and this frame.
 */
package app.generation4;

public final class VideoUploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final MediaUploader owner;

    public VideoUploadContinuation(MediaUploader mediaUploader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaUploader;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;

        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return MediaUploader.processVideoUpload(this.owner, null, null, null, null, this);
    }
}
