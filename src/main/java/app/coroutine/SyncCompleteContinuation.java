/*
 * Suspension frame for ModelNameProvider.loadDefaultKey. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label while keeping its low bits, and re-enters loadDefaultKey with
 * this frame.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCompleteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ModelNameProvider provider;

    public SyncCompleteContinuation(ModelNameProvider provider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ModelNameProvider.loadDefaultKey(this.provider, this);
    }
}
