/*
 * Suspension frame for the static ConfigLoader.loadOmniConfig. It stores the resume label, the
 * last result and a key string, and passes the owning loader plus itself back on resume.
 */
package app.generation.usecase;

import app.adapters.ConfigLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticSuspendContinuation extends ContinuationImpl {
    public int label;
    public final ConfigLoader owner;
    public Object result;

    public String key;

    public StaticSuspendContinuation(ConfigLoader configLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = configLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing Integer.MIN_VALUE sets just the sign bit, for example turning label 1 into
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ConfigLoader.loadOmniConfig(this.owner, null, this);
    }
}
