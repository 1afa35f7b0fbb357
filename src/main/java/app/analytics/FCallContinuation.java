/*
 * Suspension frame for LaunchDarklyRemoteValuesRepository.updateWithLock, carrying an index and a
 * kx.a_2 state; resuming stores the value in result, sets label's sign bit and re-enters
 * updateWithLock with this frame.
 */
package app.analytics;

public final class FCallContinuation extends aw.c_2 {
    public int index;
    public final LaunchDarklyRemoteValuesRepository owner;
    public Object result;
    public int label;
    public kx.a_2 state;

    public FCallContinuation(LaunchDarklyRemoteValuesRepository launchDarklyRemoteValuesRepository, aw.c_2 arc) {
        super(arc);
        this.owner = launchDarklyRemoteValuesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateWithLock(this);
    }
}
