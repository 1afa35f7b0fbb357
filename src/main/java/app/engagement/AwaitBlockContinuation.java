/*
 * Suspension state for FlagSourceManager.evaluate: label records where evaluate paused, store
 * keeps a value across the pause, and invokeSuspend re-enters evaluate with this same object.
 */
package app.engagement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitBlockContinuation extends ContinuationImpl {
    public com.google.crypto.tink.internal.i_2 store;
    public Object result;
    public int label;
    public final FlagSourceManager owner;

    public AwaitBlockContinuation(FlagSourceManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resume; OR leaves the pause point in the low bits
        // untouched.
        label |= Integer.MIN_VALUE;
        return owner.evaluate(null, this);
    }
}
