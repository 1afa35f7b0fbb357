/*
 * Suspension frame for LaunchDarklyClientManager.getClientInstance; on resume it records the
 * delivered value in result, sets the sign bit of label and re-enters getClientInstance with
 * itself.
 */
package app.analytics;

public final class BCallContinuation extends aw.c_2 {
    public final LaunchDarklyClientManager launchDarklyClientManager;
    public int label;
    public Object result;

    public BCallContinuation(LaunchDarklyClientManager launchDarklyClientManager, aw.c_2 arc) {
        super(arc);
        this.launchDarklyClientManager = launchDarklyClientManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launchDarklyClientManager.getClientInstance(this);
    }
}
