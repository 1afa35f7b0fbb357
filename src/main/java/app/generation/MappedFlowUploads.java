/*
 * A flow that, when collected, collects source through a GenerationCollector. The collector is
 * built from the downstream collector, the mapper flow and the owning GenerateRepository. Kind 0
 * passes mode 0 to that collector, and any other kind passes mode 1. Collection starts only when
 * collect is called.
 */
package app.generation;

import kotlin.coroutines.Continuation;

public final class MappedFlowUploads implements fx.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;
    public final kotlinx.coroutines.flow.Flow mapper;
    /**
     * The same repository reference goes to every collector this flow creates.
     */
    public final GenerateRepository owner;

    public MappedFlowUploads(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.Flow flow2, GenerateRepository generateRepository, int i10) {
        this.kind = i10;
        this.source = flow;
        this.mapper = flow2;
        this.owner = generateRepository;
    }

    @Override
    public final Object collect(fx.FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                GenerateRepository generateRepository = this.owner;
                kotlinx.coroutines.flow.Flow flow = this.mapper;
                Object collect = this.source.collect(new app.generation.GenerationCollector(flowCollector, flow, generateRepository, 0), continuation);
                // A suspended collection passes its marker up unchanged. Otherwise collection has
                // completed and Unit is returned.
                if (collect == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return uv.Unit.INSTANCE;
            default:
                GenerateRepository generateRepository2 = this.owner;
                kotlinx.coroutines.flow.Flow flow2 = this.mapper;
                Object collect2 = this.source.collect(new app.generation.GenerationCollector(flowCollector, flow2, generateRepository2, 1), continuation);
                if (collect2 == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return uv.Unit.INSTANCE;
        }
    }
}
