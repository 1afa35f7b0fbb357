/*
 * Resumption state for MediaUploader.uploadInitImage. invokeSuspend stores the result and calls
 * the upload again with this continuation, so the call continues from its saved state.
 */
package app.generation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringFlowContinuation extends app.coroutines.ContinuationImpl {
    /**
     * action, label, name and extraText hold the upload's working values while it is suspended.
     */
    public String action;
    public jw.Function0 label;
    public int labelState;
    public Long name;
    public String extraText;
    public final MediaUploader owner;
    public Object result;

    public StringFlowContinuation(final MediaUploader owner, final app.coroutines.ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended upload.
        this.labelState |= Integer.MIN_VALUE;
        // The four nulls stand in for the arguments; the resumed call runs with this
        // continuation's saved state.
        return this.owner.uploadInitImage(null, null, null, null, this);
    }
}
