/*
 * Flow that changes how a source flow is collected: each collect call wraps the downstream
 * collector, together with the transform flow, in a new collector and lets the source push its
 * values through that wrapper. The stage field fixes which wrapper is built, MappingCollector for
 * stages 0 to 2 and TransformCollector for every other stage, each with its own integer variant.
 * Every branch treats the coroutine result the same way, so callers see Unit when collection
 * finishes without pausing and the suspension marker while it is paused.
 */
package app.attestation;

import static kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

import app.blueprint.images.MappingCollector;
import app.data.mappers.CatchingFlow;
import app.data.mappers.TransformCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BelnoLinSwitch implements Flow {

    /**
     * Source flow being transformed
     */
    public final CatchingFlow source;

    /**
     * Second flow handed to each collector
     */
    public final CatchingFlow transform;

    /**
     * Selects which collector variant wraps the downstream collector
     */
    public final int stage;

    /**
     * @param source    reference to source flow
     * @param transform flow handed to the collector
     * @param stage     collector variant
     */
    public BelnoLinSwitch(CatchingFlow source, CatchingFlow transform, int stage) {
        this.stage = stage;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {

        // Stages 0, 1 and 2 pass 26, 27 and 28 to MappingCollector; stages 3 to 7 pass 4 to 8 to
        // TransformCollector, stage 8 passes 11, and any other stage passes 12.
        switch (stage) {

            case 0: {

                // A new wrapper is built on each collect call rather than kept in a field.
                MappingCollector mapper = new MappingCollector(collector, transform, 26);

                Object result = source.collect(mapper, continuation);

                // If the source suspends, the marker is returned unchanged so the caller suspends
                // too and resumes later through the same continuation; any other result is
                // replaced by Unit.INSTANCE, dropping whatever the source returned.
                return result != COROUTINE_SUSPENDED ? Unit.INSTANCE : result;

            }

            case 1: {

                MappingCollector mapper = new MappingCollector(collector, transform, 27);

                Object result = source.collect(mapper, continuation);

                return result != COROUTINE_SUSPENDED ? Unit.INSTANCE : result;

            }

            case 2: {

                MappingCollector mapper = new MappingCollector(collector, transform, 28);

                Object result = source.collect(mapper, continuation);

                return result != COROUTINE_SUSPENDED ? Unit.INSTANCE : result;

            }

            case 3: {

                TransformCollector mapper = new TransformCollector(collector, transform, 4);

                Object result = source.collect(mapper, continuation);

                return result != COROUTINE_SUSPENDED ? Unit.INSTANCE : result;

            }

            case 4: {

                TransformCollector mapper = new TransformCollector(collector, transform, 5);

                Object result = source.collect(mapper, continuation);

                return result != COROUTINE_SUSPENDED ? Unit.INSTANCE : result;

            }

            case 5: {

                TransformCollector mapper = new TransformCollector(collector, transform, 6);

                Object result = source.collect(mapper, continuation);

                return result != COROUTINE_SUSPENDED ? Unit.INSTANCE : result;

            }

            case 6: {
                TransformCollector mapper = new TransformCollector(collector, transform, 7);

                Object result = source.collect(mapper, continuation);

                return result != COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            case 7: {
                TransformCollector mapper = new TransformCollector(collector, transform, 8);

                Object result = source.collect(mapper, continuation);

                return result != COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            case 8: {
                TransformCollector mapper = new TransformCollector(collector, transform, 11);

                Object result = source.collect(mapper, continuation);

                return result != COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            // Takes stage 9 and above as well as negative stages, so every stage value gets a
            // collector.
            default: {
                TransformCollector mapper = new TransformCollector(collector, transform, 12);

                Object result = source.collect(mapper, continuation);

                return result != COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

        }
    }

}
