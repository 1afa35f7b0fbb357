/*
 * Suspension frame for LaunchDarklyClientManager.initializeWithLock, carrying an index and a
 * kx.a_2 state between suspensions; on resume it saves the value, sets label's sign bit and
 * re-enters initializeWithLock.
 */
package app.analytics;

public final class DCallContinuation extends aw.c_2 {
    public int index;
    public final LaunchDarklyClientManager launchDarklyClientManager;
    public Object result;
    public int label;
    public kx.a_2 state;

    public DCallContinuation(LaunchDarklyClientManager launchDarklyClientManager, aw.c_2 arc) {
        super(arc);
        this.launchDarklyClientManager = launchDarklyClientManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launchDarklyClientManager.initializeWithLock(this);
    }
}
