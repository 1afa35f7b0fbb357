/*
 * Holds one shared flow that replays its latest value to new collectors.
 */
package app.navigation3;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StateHolder {

    public final MutableSharedFlow _state;

    public StateHolder() {
        // Replay 1 and no extra buffer; SUSPEND makes emitters wait for slow collectors.
        this._state = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }
}
