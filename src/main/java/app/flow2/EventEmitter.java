/*
 * Forwards emitted values to an underlying events object, from which eventFlow is also built, so
 * readers of eventFlow observe the same source that emit writes to.
 */
package app.flow2;

import app.coroutines.SuspendLambda;
import kotlin.Unit;
import zv.CoroutineSingletons;

public final class EventEmitter {
    public final fx.f1_2 events = fx.n_2.b(0, 6, null);

    public final fx.z0_2 eventFlow = new fx.z0_2(this.events);

    /**
     * Returns the suspension marker unchanged when the forwarded emit suspends, and Unit
     * otherwise, so the calling coroutine suspends or continues accordingly.
     */
    public final Object emit(DataStoreRepository dataStoreRepository, SuspendLambda suspendLambda) {
        Object emit = this.events.emit(dataStoreRepository, suspendLambda);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.a;
    }
}
