/*
 * Suspension state for DispatchingCollector.emit. Two collectors, a pending value, a
 * LaunchDarklyRemoteValuesRepository and two int indices are kept here so emit can carry on after
 * a pause; invokeSuspend stores the result and re-enters emit with this object.
 */
package app.engagement;

import app.di.DispatchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector upstream;
    public FlowCollector downstream;
    public Object value;
    public LaunchDarklyRemoteValuesRepository state;
    public int indexA;
    public int indexB;
    public final DispatchingCollector owner;

    public FlowEmitContinuation(DispatchingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
