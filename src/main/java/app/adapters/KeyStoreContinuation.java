/*
 * Carries a String key slot plus result and state for ConfigLoader's static loadConfig; each
 * resume records the value and re-enters loadConfig with the owner, null and itself.
 */
package app.adapters;

public final class KeyStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public int state;
    public final ConfigLoader owner;

    public KeyStoreContinuation(
            ConfigLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on every resume, so state 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return ConfigLoader.loadConfig(this.owner, null, this);
    }
}
