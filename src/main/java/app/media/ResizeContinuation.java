/*
 * Continuation object for DurationLoader.loadDuration: when resumed it stores the value, sets the
 * sign bit of resultCode and calls loadDuration again with a null argument and itself.
 */
package app.media;

public final class ResizeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultCode;
    public final DurationLoader processor;

    public ResizeContinuation(DurationLoader durationLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.processor = durationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultCode |= Integer.MIN_VALUE;
        return this.processor.loadDuration(null, this);
    }
}
