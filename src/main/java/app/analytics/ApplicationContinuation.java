/*
 * Suspension frame for LaunchDarklyClientManager.initializeClient, holding an Application and an
 * LDConfig (in client) across suspensions; invokeSuspend records the resumed value, sets the sign
 * bit of label and calls initializeClient again with this frame.
 */
package app.analytics;

import android.app.Application;

public final class ApplicationContinuation extends aw.c_2 {
    public final LaunchDarklyClientManager launchDarklyClientManager;
    public Application application;
    public com.launchdarkly.sdk.android.LDConfig client;
    public Object result;
    public int label;

    public ApplicationContinuation(LaunchDarklyClientManager launchDarklyClientManager, aw.c_2 arc) {
        super(arc);
        this.launchDarklyClientManager = launchDarklyClientManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launchDarklyClientManager.initializeClient(this);
    }
}
