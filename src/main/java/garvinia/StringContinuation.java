/*
 * Coroutine continuation for ValueLookup.lookupValue, keeping a String key, the resumed result and
 * the state label between suspensions.
 */
package garvinia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int suspendState;
    public final ValueLookup lookup;

    public StringContinuation(ValueLookup lookup, ContinuationImpl continuation) {
        super(continuation);
        this.lookup = lookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so lookupValue recognizes a resume of this same continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return this.lookup.lookupValue(null, this);
    }
}
