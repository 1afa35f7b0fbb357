/*
 * Builds a flow that, when collected, collects a source flow through a SwitchingFlowCollector set
 * up according to kind. The untyped slots first, second and third hold a different set of
 * dependencies for each kind. Each branch casts them to the types it expects and passes them with
 * a mode number to the collector. Nothing runs until collect is called, and each call starts a new
 * collection of source.
 */
package app.generation;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class BelnoLinSwitch implements fx.Flow {
    /**
     * Chooses the branch in collect. Any value other than 0 to 5 takes the default branch.
     */
    public final int kind;
    public final fx.Flow source;
    /**
     * These slots are untyped so one class can carry different dependency sets. A value of the
     * wrong type for the chosen kind fails with ClassCastException only when collect runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public BelnoLinSwitch(fx.Flow flowSource, Object obj, Object obj2, Object obj3, int i10) {
        this.kind = i10;
        this.source = flowSource;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object collect(fx.FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Example: kind 0 expects first to be a Flow, second a GenerateRepository and
                // third an ArrayList, and builds the collector with mode 3.
                Object collect = ((kotlinx.coroutines.flow.Flow) this.source).collect(new app.ui.transition.SwitchingFlowCollector(flowCollector, (kotlinx.coroutines.flow.Flow) this.first, (GenerateRepository) this.second, (ArrayList) this.third, 3), continuation);
                // If collection suspended, the marker is passed up unchanged so the caller's
                // coroutine can suspend and resume later. Any other result means collection
                // finished, so Unit is returned.
                if (collect == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return uv.Unit.INSTANCE;
            case 1:
                Object collect2 = ((kotlinx.coroutines.flow.Flow) this.source).collect(new app.ui.transition.SwitchingFlowCollector(flowCollector, (kotlinx.coroutines.flow.Flow) this.first, (String) this.second, (app.flow6.ReleaseCache) this.third, 5), continuation);
                if (collect2 == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return uv.Unit.INSTANCE;
            case 2:
                Object collect3 = ((kotlinx.coroutines.flow.Flow) this.source).collect(new app.ui.transition.SwitchingFlowCollector(flowCollector, (kotlinx.coroutines.flow.Flow) this.first, (app.generations.GenerationRepository) this.second, (app.model2.UserDetails) this.third, 7), continuation);
                if (collect3 == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return uv.Unit.INSTANCE;
            case 3:
                // This branch calls collect on source without the cast to kotlinx Flow and passes
                // third to the collector uncast.
                Object collect4 = this.source.collect(new app.ui.transition.SwitchingFlowCollector(flowCollector, (app.analytics.FeatureFlagRepository) this.first, (feature.flags.FeatureFlag2) this.second, this.third, 8), continuation);
                if (collect4 == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                return uv.Unit.INSTANCE;
            case 4:
                // Kind 4 is the only branch that casts source to app.user.FlowWrapper and uses the
                // collector from app.compose.
                Object collect5 = ((app.user.FlowWrapper) this.source).collect(new app.compose.SwitchingFlowCollector(flowCollector, (coroutine.RequestBuilder) this.first, (om.PendingState) this.second, (rm.SessionState) this.third, 4), continuation);
                if (collect5 == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect5;
                }
                return uv.Unit.INSTANCE;
            case 5:
                Object collect6 = ((kotlinx.coroutines.flow.Flow) this.source).collect(new app.ui.transition.SwitchingFlowCollector(flowCollector, (kotlinx.coroutines.flow.Flow) this.first, (app.generation.remote.GeneratedImageRepository) this.second, (String) this.third, 11), continuation);
                if (collect6 == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect6;
                }
                return uv.Unit.INSTANCE;
            default:
                // The mode numbers for kinds 0 to 5 and the default are 3, 5, 7, 8, 4, 11 and 12.
                Object collect7 = ((kotlinx.coroutines.flow.Flow) this.source).collect(new app.ui.transition.SwitchingFlowCollector(flowCollector, (kotlinx.coroutines.flow.Flow) this.first, (app.blueprint4.BlueprintExecutionGroup) this.second, (app.blueprint3.BlueprintRepository) this.third, 12), continuation);
                if (collect7 == zv.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect7;
                }
                return uv.Unit.INSTANCE;
        }
    }
}
