package app.lifecycle;

import app.lifecycle3.LifecycleEvent;
import app.lifecycle4.ScreenLifecycleObserver;
import app.data.mappers.n_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ScreenState {

    public final MutableStateFlow lifecycleState;

    public final ScreenLifecycleObserver actionHandler;

    public final StateFlow state;

    public ScreenState() {
        MutableStateFlow mutablestateflow = n_2.c(LifecycleEvent.ON_STOP);
        this.lifecycleState = mutablestateflow;
        this.state = n_2.g(mutablestateflow);
        // Assigned last, so the dispatcher gets this only after both state fields are set; the
        // lifecycle starts at ON_STOP.
        this.actionHandler = new ScreenLifecycleObserver(this);
    }
}
