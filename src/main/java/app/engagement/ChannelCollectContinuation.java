/*
 * Suspension state for LaunchDarklyWrapper.getAnonymousContext: channel is kept across the pause,
 * and resuming re-enters getAnonymousContext with this object and the delivered result.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public xy.c_2 channel;
    public Object result;
    public int label;
    public final LaunchDarklyWrapper owner;

    public ChannelCollectContinuation(LaunchDarklyWrapper owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set so the re-entry counts as a resume.
        label |= Integer.MIN_VALUE;
        return owner.getAnonymousContext(this);
    }
}
