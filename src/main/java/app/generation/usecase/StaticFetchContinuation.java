/*
 * Suspension frame for ConfigLoader.fetchThirdString. It keeps the resume label and last result,
 * and re-enters fetchThirdString with itself when resumed.
 */
package app.generation.usecase;

import app.adapters.ConfigLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticFetchContinuation extends ContinuationImpl {
    public int label;
    public final ConfigLoader owner;
    public Object result;

    public StaticFetchContinuation(ConfigLoader configLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = configLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchThirdString(this);
    }
}
