package app.lifecycle;

import app.lifecycle3.LifecycleEvent;
import app.lifecycle4.LifecycleDispatcher;
import app.data.mappers.n_2;
import app.data.mappers.o1_2;
import app.data.mappers.x0_2;

public final class ScreenState {

    public final o1_2 lifecycleState;

    public final LifecycleDispatcher actionHandler;

    public final x0_2 state;

    public ScreenState() {
        o1_2 mutablestateflow = n_2.c(LifecycleEvent.ON_STOP);
        this.lifecycleState = mutablestateflow;
        this.state = n_2.g(mutablestateflow);
        // Assigned last, so the dispatcher gets this only after both state fields are set; the
        // lifecycle starts at ON_STOP.
        this.actionHandler = new LifecycleDispatcher(2, this);
    }
}
