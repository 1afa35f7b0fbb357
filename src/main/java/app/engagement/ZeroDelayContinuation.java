/*
 * Suspension state for FlagSourceManager.startWithDelay, holding only label and the result; on
 * resume startWithDelay is entered again with 0L and this object.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZeroDelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlagSourceManager owner;

    public ZeroDelayContinuation(FlagSourceManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume while the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return owner.startWithDelay(0L, this);
    }
}
