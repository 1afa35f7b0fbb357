package app.engagement;

import android.app.Application;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the application, the client and the awaited result across suspensions of init2.
 */
public final class ApplicationInitContinuation extends ContinuationImpl {
    public Application application;
    public com.launchdarkly.sdk.android.j0_2 client;
    public Object result;
    public int label;
    public final LaunchDarklyWrapper owner;

    public ApplicationInitContinuation(LaunchDarklyWrapper owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // init2 is a member, so it is called on the owner, and the sign bit marks a resume.
        label |= Integer.MIN_VALUE;
        return owner.init2(this);
    }
}
