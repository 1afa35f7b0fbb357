/*
 * Suspension frame for MediaUploader.uploadToS3. It holds the uploader, the resumed value and the
 * label. Resuming calls uploadToS3 again with null arguments and this frame.
 */
package app.generation4;

public final class UploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MediaUploader uploader;

    /**
     * Slots for a block, a name, an upload URL and a size; this class only declares them.
     */
    public vx.a_2 block;

    public String name;

    public String uploadUrl;

    public Long size;

    public Object result;

    public int label;

    public UploadContinuation(MediaUploader mediaUploader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.uploader = mediaUploader;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;

        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadToS3(null, null, null, null, this);
    }
}
