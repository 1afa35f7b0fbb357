/*
 * Broadcasts ProfileEvents through one shared flow: emitEvent writes from a coroutine,
 * tryEmitEvent writes without suspending, and getFlow hands the same flow to collectors.
 */
package app.events;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.coroutines.Continuation;

public final class SharedEventSource implements EventSource {
    /**
     * No replay and one buffer slot with DROP_OLDEST: collectors that subscribe late see no
     * earlier events, and a full buffer drops its oldest value.
     */
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final Object emitEvent(ProfileEvent profileEvent, Continuation continuation) {
        Object emit = this.flow.emit(profileEvent, continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other outcome is reported
        // as Unit.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow getFlow() {
        return this.flow;
    }

    /**
     * Non-suspending path; the value returned by tryEmit is not checked.
     */
    public final void tryEmitEvent(ProfileEvent profileEvent) {
        this.flow.tryEmit(profileEvent);
    }
}
