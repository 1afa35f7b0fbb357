/*
 * Tracks the screen's latest lifecycle event in a state flow that starts at ON_STOP, and exposes a
 * read-only view of it.
 */
package app.lifecycle;

import app.lifecycle3.LifecycleEvent;
import app.lifecycle4.ScreenLifecycleObserver;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScreenState {

    public final MutableStateFlow lifecycleState;

    public final ScreenLifecycleObserver actionHandler;

    public final StateFlow state;

    public ScreenState() {
        // Starts at ON_STOP, so collectors see the screen as stopped until the first event
        // arrives.
        MutableStateFlow mutablestateflow = StateFlowKt.MutableStateFlow(LifecycleEvent.ON_STOP);
        this.lifecycleState = mutablestateflow;
        this.state = FlowKt.asStateFlow(mutablestateflow);
        // Built last, so the observer receives this instance with both flows already assigned.
        this.actionHandler = new ScreenLifecycleObserver(this);
    }
}
