/*
 * Resumes MediaUploader.moderateImage. The resumed value is stored, and the static method is
 * re-entered with the uploader, four null arguments and this object.
 */
package app.generation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaUploader this$0;

    public MultiResultContinuation(MediaUploader uploader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = uploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MediaUploader.moderateImage(this.this$0, null, null, null, null, this);
    }
}
