/*
 * Holds the paused state of a suspending CompatUtils.watchFeatureCache call. Resuming stores the
 * incoming result, sets the sign bit of resultState and calls watchFeatureCache again with this
 * object.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;

import app.coroutines.ContinuationImpl;

import app.network3.CompatUtils;

public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;

    public TransformContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return CompatUtils.watchFeatureCache(null, this);
    }
}
