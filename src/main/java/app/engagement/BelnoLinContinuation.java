/*
 * Suspension state for LaunchDarklyRemoteValuesRepository.updateFlagsWithLock: flow and index
 * survive the pause, and once a result arrives invokeSuspend stores it and re-enters
 * updateFlagsWithLock with this object.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoLinContinuation extends ContinuationImpl {
    public xy.a_2 flow;
    public int index;
    public Object result;
    public int label;
    public final LaunchDarklyRemoteValuesRepository owner;

    public BelnoLinContinuation(LaunchDarklyRemoteValuesRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return owner.updateFlagsWithLock(this);
    }
}
