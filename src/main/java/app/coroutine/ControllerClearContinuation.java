/*
 * Suspension frame for VideoConfigLoader.hasSchemas. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label while keeping its low bits, and then re-enters hasSchemas
 * with this frame.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerClearContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VideoConfigLoader loader;

    public ControllerClearContinuation(VideoConfigLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return VideoConfigLoader.hasSchemas(this.loader, this);
    }
}
