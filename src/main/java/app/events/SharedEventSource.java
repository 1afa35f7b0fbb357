package app.events;

import fx.f1_2;

import kotlin.coroutines.Continuation;

import uv.a0_2;

public final class SharedEventSource implements EventSource {
    /**
     * Built with arguments 0, 1 and DROP_OLDEST; one instance serves every emitter.
     */
    public final f1_2 flow = fx.n_2.b(0, 1, ex.a_2.DROP_OLDEST);

    public final Object emitEvent(ProfileEvent profileEvent, Continuation continuation) {
        Object emit = this.flow.emit(profileEvent, continuation);
        // A suspended emit is handed straight back so the caller suspends too.
        if (emit == zv.a_2.COROUTINE_SUSPENDED) {
            return emit;
        }
        return a0_2.a;
    }

    @Override
    public final fx.i_2 getFlow() {
        return this.flow;
    }

    /**
     * Non-suspending path; the value returned by c is not checked.
     */
    public final void tryEmitEvent(ProfileEvent profileEvent) {
        this.flow.c(profileEvent);
    }
}
