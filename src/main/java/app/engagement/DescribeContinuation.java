/*
 * Suspension state for LaunchDarklyWrapper.getClient, holding only label and the delivered result;
 * invokeSuspend re-enters getClient with this object.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DescribeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LaunchDarklyWrapper owner;

    public DescribeContinuation(LaunchDarklyWrapper owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with the sign bit marks a resume and keeps the pause point in the low bits.
        label |= Integer.MIN_VALUE;
        return owner.getClient(this);
    }
}
