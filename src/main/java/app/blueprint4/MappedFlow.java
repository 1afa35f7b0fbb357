/*
 * Flow that adapts an upstream SourceFlow. Collecting it wraps the downstream collector in a
 * BlueprintExecutionsEmitter built from the secondary flow, the session and the owning
 * BlueprintSyncManager, then collects upstream into that emitter. The mode only chooses which
 * emitter variant is built.
 */
package app.blueprint4;

import app.data.mappers.SourceFlow;
import app.payment.UserDetails;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int mode;
    public final SourceFlow upstream;
    public final SourceFlow secondary;
    public final UserDetails session;
    public final BlueprintSyncManager owner;

    public MappedFlow(SourceFlow upstream, SourceFlow secondary, UserDetails session, BlueprintSyncManager owner, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.secondary = secondary;
        this.session = session;
        this.owner = owner;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // Mode 0 builds an emitter of mode 0; every other value, such as 7, builds one of mode 1.
        if (mode == 0) {
            BlueprintExecutionsEmitter emitter = new BlueprintExecutionsEmitter(collector, secondary, session, owner, 0);
            Object res = upstream.collect(emitter, continuation);
            // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends as well; any other
            // upstream result is replaced by Unit, the value of a finished collect.
            result = (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : Unit.INSTANCE;
            return result;
        } else {
            BlueprintExecutionsEmitter emitter = new BlueprintExecutionsEmitter(collector, secondary, session, owner, 1);
            Object res = upstream.collect(emitter, continuation);
            result = (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : Unit.INSTANCE;
            return result;
        }
    }
}
