/*
 * Suspension frame for VideoConfigLoader.loadSchemaTitle. On resume, invokeSuspend saves the
 * incoming value in result, sets the top bit of label without changing its other bits, and calls
 * loadSchemaTitle again with this frame.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerSaveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VideoConfigLoader loader;

    public ControllerSaveContinuation(VideoConfigLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return VideoConfigLoader.loadSchemaTitle(this.loader, this);
    }
}
