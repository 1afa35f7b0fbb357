/*
 * Suspension frame for LaunchDarklyClientManager.createAnonymousContext: it keeps a saved kx.c_2
 * in flow, the last resume value and a state label, and re-enters that method when resumed.
 */
package app.analytics;

public final class AFlowContinuation extends aw.c_2 {
    public kx.c_2 flow;
    public final LaunchDarklyClientManager launchDarklyClientManager;
    public Object result;
    public int label;

    public AFlowContinuation(LaunchDarklyClientManager launchDarklyClientManager, aw.c_2 arc) {
        super(arc);
        this.launchDarklyClientManager = launchDarklyClientManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launchDarklyClientManager.createAnonymousContext(this);
    }
}
