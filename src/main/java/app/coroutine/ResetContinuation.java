/*
 * Suspension frame for VideoConfigLoader.loadSchemas. invokeSuspend records the resumed value,
 * sets the sign bit of label and re-enters loadSchemas with a null first argument and this frame.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VideoConfigLoader loader;

    public ResetContinuation(VideoConfigLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.loader.loadSchemas(null, this);
    }
}
