/*
 * Suspension frame for LaunchDarklyClientManager.buildContext, keeping a UserDetails in the field
 * job; resuming stores the value, sets label's sign bit and calls buildContext(null, this) with
 * this frame.
 */
package app.analytics;

import app.model2.UserDetails;

public final class UCallContinuation extends aw.c_2 {
    public UserDetails job;
    public final LaunchDarklyClientManager launchDarklyClientManager;
    public int label;
    public Object result;

    public UCallContinuation(LaunchDarklyClientManager launchDarklyClientManager, aw.c_2 arc) {
        super(arc);
        this.launchDarklyClientManager = launchDarklyClientManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launchDarklyClientManager.buildContext(null, this);
    }
}
