/*
 * Continuation for ConfigLoader.buildConfig that also holds a String key slot; resuming stores the
 * value and re-enters buildConfig with null and itself.
 */
package app.adapters;

public final class KeyLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public int state;
    public final ConfigLoader owner;

    public KeyLookupContinuation(
            ConfigLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set, so a state of 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildConfig(null, this);
    }
}
