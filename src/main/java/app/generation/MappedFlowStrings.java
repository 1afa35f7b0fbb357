/*
 * A flow that, when collected, collects source through a MappingCollector2. The collector is built
 * from the downstream collector, the mapper flow and the prefix string. The two kinds differ only
 * in the mode number given to that collector: 0 for kind 0, and 8 for any other kind.
 */
package app.generation;

import kotlin.coroutines.Continuation;

public final class MappedFlowStrings implements fx.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;
    public final kotlinx.coroutines.flow.Flow mapper;
    public final String prefix;

    public MappedFlowStrings(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.Flow flow2, String str, int i10) {
        this.kind = i10;
        this.source = flow;
        this.mapper = flow2;
        this.prefix = str;
    }

    @Override
    public final Object collect(fx.FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                String str = this.prefix;
                kotlinx.coroutines.flow.Flow flow = this.mapper;
                Object collect = this.source.collect(new app.generation.MappingCollector2(flowCollector, flow, str, 0), continuation);
                // The suspension marker is returned unchanged so the caller's coroutine can
                // suspend. Any other result means source finished, and Unit is returned.
                if (collect == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return uv.Unit.INSTANCE;
            default:
                String str2 = this.prefix;
                kotlinx.coroutines.flow.Flow flow2 = this.mapper;
                Object collect2 = this.source.collect(new app.generation.MappingCollector2(flowCollector, flow2, str2, 8), continuation);
                if (collect2 == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return uv.Unit.INSTANCE;
        }
    }
}
