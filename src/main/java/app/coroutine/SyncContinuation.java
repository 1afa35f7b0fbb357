/*
 * Suspension frame for ModelNameProvider.loadModelNames. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and calls loadModelNames with the provider, a null second argument
 * and this frame.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ModelNameProvider provider;

    public SyncContinuation(ModelNameProvider provider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ModelNameProvider.loadModelNames(this.provider, null, this);
    }
}
