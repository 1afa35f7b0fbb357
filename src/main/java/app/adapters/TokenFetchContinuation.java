/*
 * Re-enters ConfigLoader.buildConfig with null and itself after storing the resume value; unlike
 * KeyLookupContinuation it has no key slot.
 */
package app.adapters;

public final class TokenFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ConfigLoader owner;

    public TokenFetchContinuation(
            ConfigLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // state turns negative through the sign bit while its low bits pass through.
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildConfig(null, this);
    }
}
