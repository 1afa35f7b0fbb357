/*
 * Suspension state for LaunchDarklyWrapper.toContext, keeping a UserDetails response across the
 * pause; resuming stores the result and calls toContext again with null and this object.
 */
package app.engagement;

import app.payment.UserDetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public UserDetails response;
    public Object result;
    public int label;
    public final LaunchDarklyWrapper owner;

    public ResolveContinuation(LaunchDarklyWrapper owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return owner.toContext(null, this);
    }
}
