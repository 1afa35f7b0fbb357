/*
 * Suspension frame for the static LaunchDarklyRemoteValuesRepository.updateFlags, which takes the
 * repository as its first argument; it keeps a fx.q1_2 in flow and re-enters updateFlags after
 * storing the value and setting label's sign bit.
 */
package app.analytics;

public final class GFlowContinuation extends aw.c_2 {
    public fx.q1_2 flow;
    public final LaunchDarklyRemoteValuesRepository owner;
    public Object result;
    public int label;

    public GFlowContinuation(LaunchDarklyRemoteValuesRepository launchDarklyRemoteValuesRepository, aw.c_2 arc) {
        super(arc);
        this.owner = launchDarklyRemoteValuesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LaunchDarklyRemoteValuesRepository.updateFlags(this.owner, null, this);
    }
}
