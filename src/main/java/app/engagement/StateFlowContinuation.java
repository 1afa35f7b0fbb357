/*
 * Suspension state for SwitchingCollector.process, keeping a LaunchDarklyRemoteValuesRepository in
 * state across the pause; invokeSuspend stores the delivered result and re-enters process with
 * this object.
 */
package app.engagement;

import app.di.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public LaunchDarklyRemoteValuesRepository state;
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public StateFlowContinuation(SwitchingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resume while the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
