/*
 * Flow that, on each collect, wraps the downstream collector in a new NetworkStateMapper and
 * collects the upstream flow held in mapped.a into it.
 */
package app.async;

import fx.z0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps the upstream flow in this.mapped.a. kind selects the NetworkStateMapper mode, 0 or 1.
 */
public final class MappedFlow implements Flow {
    public final int kind;
    public final z0_2 mapped;

    public MappedFlow(z0_2 upstream, int kind) {
        this.kind = kind;
        this.mapped = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Any non-zero kind, not just 1, takes the default branch.
        switch (this.kind) {
            case 0: {
                NetworkStateMapper mapper = new NetworkStateMapper(collector, 0);
                Object result = this.mapped.a.collect(mapper, continuation);
                // A suspended upstream collect passes COROUTINE_SUSPENDED back to the caller. Any
                // other outcome is reported as Unit, whatever value upstream returned.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                NetworkStateMapper mapper = new NetworkStateMapper(collector, 1);
                Object result = this.mapped.a.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
