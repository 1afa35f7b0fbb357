/*
 * Coroutine continuation for ValueLookup.isUniversalNorvevelAvailable, keeping the resumed result
 * and the state label.
 */
package garvinia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NorvevelCheckContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final ValueLookup lookup;

    public NorvevelCheckContinuation(ValueLookup lookup, ContinuationImpl continuation) {
        super(continuation);
        this.lookup = lookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the check can carry on with this same continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return this.lookup.isUniversalNorvevelAvailable(null, this);
    }
}
