/*
 * Suspension frame for ConfigLoader.buildConfig. It stores the resume label, the last result and a
 * key string, and calls buildConfig again with itself when resumed.
 */
package app.generation.usecase;

import app.adapters.ConfigLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemSuspendContinuation extends ContinuationImpl {
    public int label;
    public final ConfigLoader owner;
    public Object result;

    public String key;

    public ItemSuspendContinuation(ConfigLoader configLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = configLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 turns into 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildConfig(null, this);
    }
}
