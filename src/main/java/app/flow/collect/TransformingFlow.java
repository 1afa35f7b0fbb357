/*
 * A flow that hands collection to a MappedFlow, sending its values through a new MappingCollector
 * that wraps the downstream collector; kind picks that collector's mode.
 */
package app.flow.collect;

import app.analytics.MappedFlow;
import app.generation.MappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {

    public final int kind;
    public final MappedFlow source;

    public TransformingFlow(MappedFlow source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 0 gives mode 19 and kind 1 gives mode 20; any other value, such as 2 or -1, gives
        // mode 25.
        switch (kind) {
            case 0:
                Object collect = source.collect(new MappingCollector(collector, 19), continuation);
                // COROUTINE_SUSPENDED is passed up so the caller suspends too; any other return
                // means collection finished and is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = source.collect(new MappingCollector(collector, 20), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            default:
                Object collect3 = source.collect(new MappingCollector(collector, 25), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
