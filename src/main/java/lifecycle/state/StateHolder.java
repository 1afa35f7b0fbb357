package lifecycle.state;

import app.lifecycle2.LifecycleEvent;
import dispatch.StateDispatcher;
import flow.FlowKt;
import flow.MutableStateFlow;
import flow.ReadOnlyFlow;

/**
 * Keeps a mutable state flow that starts at ON_STOP and exposes it read-only through stateFlow.
 * The dispatcher is built with this holder and argument 4.
 */
public final class StateHolder {
    public final MutableStateFlow _stateFlow = FlowKt.mutableStateFlow(LifecycleEvent.ON_STOP);
    public final StateDispatcher dispatcher = new StateDispatcher(4, this);
    public final ReadOnlyFlow stateFlow;

    public StateHolder() {
        // This runs after the field initializers, so _stateFlow is already set when the read-only
        // wrapper is built around it.
        this.stateFlow = new ReadOnlyFlow(this._stateFlow);
    }
}
