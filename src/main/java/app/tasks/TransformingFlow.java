/*
 * A flow that wraps a source and a transform and, on collect, sends the downstream collector
 * through an adapter chosen by kind. Kinds 0 to 8 collect a single source through a
 * CollectorAdapter, UpscaleFlowMapper or GenerationVariationsCollector built from the collector and
 * transform. Kind 9 combines an array of flows with a suspend step. collect returns
 * COROUTINE_SUSPENDED when collection suspends and Unit otherwise.
 */
package app.tasks;

import kotlin.Unit;
import app.collect.CollectorAdapter;
import app.core.FavoriteModelsStore;
import app.coroutines.SuspendLambda;
import app.creations.GenerationImagesRepository;
import app.creations.GenerationVariationsCollector;
import app.creations.MappedFlow;
import app.creations.ResponseMappingCollector;
import app.filters.FilterTransform;
import app.flowcombine.Combiner;
import app.velvevio.CombineStep;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.velvevio.HotFlow;
import app.velvevio.NullArrayFactory;
import app.functions.ContentCodecStep;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.remoteconfig.KeyedFlow;
import app.sources.SourceTransform;

import garvinia.UpscaleFlowMapper;
import garvinia.GenerationDetailsViewModel;

import java.time.ZonedDateTime;

import kotlin.coroutines.Continuation;

public final class TransformingFlow implements Flow {
    /**
     * kind picks the branch in collect and must match the runtime types of source and transform,
     * because each branch casts them. The Flow[] constructor always sets it to 9.
     */
    public final int kind;
    public final Object source;
    public final Object transform;

    public TransformingFlow(Flow source, Object transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(final FlowCollector collector, Continuation continuation) {
        Object result;
        Object collect;
        Flow flow;
        switch(this.kind) {
            case 0:
                flow = (Flow)this.source;
                // The leading number passed to CollectorAdapter differs per branch (1, 4, 7, 8, 9,
                // 11) and goes in together with the collector and the cast transform.
                collect = new CollectorAdapter(1, collector, (GridLayout)this.transform);
                result = flow.collect((FlowCollector)collect, continuation);
                break;
            case 1:
                flow = (Flow)this.source;
                // Kinds 1 and 2 both use UpscaleFlowMapper with the view model and differ only in
                // its last argument, 0 or 1. Kind 2 also expects its source to be another
                // TransformingFlow.
                collect = new UpscaleFlowMapper(collector, (GenerationDetailsViewModel)this.transform, 0);
                result = flow.collect((FlowCollector)collect, continuation);
                break;
            case 2:
                flow = (TransformingFlow)this.source;
                collect = new UpscaleFlowMapper(collector, (GenerationDetailsViewModel)this.transform, 1);
                result = flow.collect((FlowCollector)collect, continuation);
                break;
            case 3:
                flow = (Flow)this.source;
                collect = new CollectorAdapter(4, collector, (Flow)this.transform);
                result = flow.collect((FlowCollector)collect, continuation);
                break;
            case 4:
                flow = (Flow)this.source;
                collect = new GenerationVariationsCollector(collector, (GenerationImagesRepository)this.transform);
                result = flow.collect((FlowCollector)collect, continuation);
                break;
            case 5:
                flow = (Flow)this.source;
                collect = new CollectorAdapter(7, collector, (ZonedDateTime)this.transform);
                result = flow.collect((FlowCollector)collect, continuation);
                break;
            case 6:
                flow = (HotFlow)this.source;
                collect = new CollectorAdapter(8, collector, (SourceTransform)this.transform);
                result = flow.collect((FlowCollector)collect, continuation);
                break;
            case 7:
                flow = (MappedFlow)this.source;
                collect = new CollectorAdapter(9, collector, (FilterTransform)this.transform);
                result = flow.collect((FlowCollector)collect, continuation);
                break;
            case 8:
                flow = (KeyedFlow)this.source;
                collect = new CollectorAdapter(11, collector, (FavoriteModelsStore)this.transform);
                result = flow.collect((FlowCollector)collect, continuation);
                break;
            // Any kind outside 0 to 8 lands here. source must be a Flow[] and transform a
            // ContentCodecStep. The step is wrapped in a CombineStep with a null first argument
            // and combined through NullArrayFactory.
            default:
                Flow[] flows = (Flow[])this.source;
                final CombineStep step = new CombineStep(null, (ContentCodecStep)(SuspendLambda)this.transform);
                result = Combiner.combine(continuation, collector, NullArrayFactory.INSTANCE, step, flows);
                break;
        }

        // Any result other than the suspension marker is replaced with Unit, so callers only ever
        // see one of those two.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Used to combine several flows; it fixes kind at 9 so that collect takes the combine path.
     */
    public TransformingFlow(Flow[] source, ContentCodecStep transform) {
        this.kind = 9;
        this.source = source;
        this.transform = (SuspendLambda)transform;
    }
}
