/*
 * Suspension state for LaunchDarklyRemoteValuesRepository.updateFlags, a static method that takes
 * the repository explicitly. A List, flow, collector and index survive each pause, and resuming
 * calls updateFlags with the owner, null and this object.
 */
package app.engagement;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListUpdateContinuation extends ContinuationImpl {
    public List items;
    public xy.a_2 flow;
    public sy.o1_2 collector;
    public int index;
    public Object result;
    public int label;
    public final LaunchDarklyRemoteValuesRepository owner;

    public ListUpdateContinuation(LaunchDarklyRemoteValuesRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume while the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return LaunchDarklyRemoteValuesRepository.updateFlags(owner, null, this);
    }
}
