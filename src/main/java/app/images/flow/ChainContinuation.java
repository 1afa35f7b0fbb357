/*
 * Holds the suspended state of CompositeHelper.makeGifFromVideo. When resumed, it records the
 * result, flags label as resuming and calls that method again with itself as the continuation.
 */
package app.images.flow;

import app.media.util.CompositeHelper;

public final class ChainContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CompositeHelper owner;

    public ChainContinuation(CompositeHelper compositeHelper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = compositeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.makeGifFromVideo(null, null, null, null, this);
    }
}
