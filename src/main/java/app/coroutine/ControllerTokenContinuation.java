/*
 * Suspension frame for VideoConfigLoader.loadVideoConfig, with a savedString slot that lasts as
 * long as the frame. invokeSuspend records the resumed value, sets the sign bit of label and
 * re-enters loadVideoConfig with null as its first argument.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerTokenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String savedString;
    public final VideoConfigLoader loader;

    public ControllerTokenContinuation(VideoConfigLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return VideoConfigLoader.loadVideoConfig(this.loader, null, this);
    }
}
