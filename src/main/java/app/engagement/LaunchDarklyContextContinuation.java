/*
 * Suspension state for identify2, a static method of LaunchDarklyWrapper that takes its wrapper
 * explicitly. The LDContext and a Future are kept here while it waits, and resuming calls
 * identify2 with the owner, null and this object.
 */
package app.engagement;

import com.launchdarkly.sdk.LDContext;

import java.util.concurrent.Future;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchDarklyContextContinuation extends ContinuationImpl {
    public LDContext context;
    public Future future;
    public Object result;
    public int label;
    public final LaunchDarklyWrapper owner;

    public LaunchDarklyContextContinuation(LaunchDarklyWrapper owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume; OR keeps the pause point intact.
        label |= Integer.MIN_VALUE;
        return LaunchDarklyWrapper.identify2(owner, null, this);
    }
}
