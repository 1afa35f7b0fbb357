/*
 * Suspension frame for ModelNameProvider.getModelMap. invokeSuspend keeps the resumed value in
 * result, sets the sign bit of label and calls getModelMap on the same provider with this frame.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ModelNameProvider provider;

    public FlushContinuation(ModelNameProvider provider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.provider.getModelMap(this);
    }
}
