/*
 * Holds a mutable flow and a second flow derived from it.
 */
package app.creations;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventChannelHolder {
    public final MutableSharedFlow mutableFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    // read-only view of mutableFlow
    public final SharedFlow flow = FlowKt.asSharedFlow(mutableFlow);
}
