/*
 * Adapts one source into a Flow whose collect behaviour is chosen by the switching mode fixed at
 * construction. For modes 0–4, 6–8 and the default, collect wraps the downstream collector and the
 * stored argument in a mapping collector, then collects the source through it. Every value
 * therefore passes through that wrapper before it reaches the caller. Mode 5 instead combines an
 * array of flows with a transform. Each branch casts source and argument to the types its mode
 * expects.
 */
package app.images.flow;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import app.data.mappers.FlowTransformLambda;

import app.data.mappers.FlowDefaults;

import app.data.mappers.TransformedFlow;

import app.data.combine.CombineFlows;

import app.di.DispatchingCollector;

import app.files.FileMapper;

import app.generation5.ElementFlowCollector;

import app.generation5.GarviNiaViewModel;

import app.lazy.UnitValue;

import app.models.ModelMapper;

import app.status.StatusMapper;

import app.streams.ReplayStream;

import app.tasks.TaskMapper;

import coroutines.CoroutineState;

import java.time.ZonedDateTime;

import kotlin.coroutines.Continuation;

import coroutines.impl.SuspendLambda;

import functions.FourArgFunction;

public final class MappedFlow implements Flow {
    /**
     * Selects the collect branch. Value 5 means source is a Flow array and argument is a
     * transform, and values outside 0–8 take the default branch.
     */
    public final int switching;
    /**
     * The type depends on the mode: Flow, TransformedFlow, SourceFlow, ReplayStream, MappedFlow or
     * Flow[]. A mismatch shows up as a ClassCastException only when collect runs.
     */
    public final Object source;
    /**
     * Second input to the wrapper, depending on the mode: a mapper, a ZonedDateTime, a view model,
     * a transform or another Flow.
     */
    public final Object argument;

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.switching) {
            case 0: {
                Object result = ((Flow) this.source).collect(new ResponseMappingCollector(collector, (MappingContext) this.argument), continuation);
                // Any completed result is replaced by UnitValue, so callers get either the
                // suspension marker or unit. Every branch below ends with the same rule.
                return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
            }
            case 1: {
                // The first DispatchingCollector argument is a fixed selector per branch: 2 here,
                // then 3, 6, 7, 17 and 19 further down.
                Object result = ((TransformedFlow) this.source).collect(new DispatchingCollector(2, collector, (StatusMapper) this.argument), continuation);
                return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
            }
            case 2: {
                Object result = ((SourceFlow) this.source).collect(new DispatchingCollector(3, collector, (FileMapper) this.argument), continuation);
                return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
            }
            case 3: {
                Object result = ((Flow) this.source).collect(new DispatchingCollector(6, collector, (ZonedDateTime) this.argument), continuation);
                return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
            }
            case 4: {
                Object result = ((ReplayStream) this.source).collect(new DispatchingCollector(7, collector, (ModelMapper) this.argument), continuation);
                return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
            }
            case 5: {
                // Combines all source flows through the stored transform.
                Flow[] flows = (Flow[]) this.source;
                FlowTransformLambda transform = new FlowTransformLambda(null, (FourArgFunction) (SuspendLambda) this.argument);
                // The downstream collector goes to combine directly, not through a wrapping
                // collector as in the other branches.
                Object result = CombineFlows.combine(continuation, collector, FlowDefaults.DEFAULT, transform, flows);
                return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
            }
            case 6: {
                Object result = ((Flow) this.source).collect(new DispatchingCollector(17, collector, (TaskMapper) this.argument), continuation);
                return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
            }
            case 7: {
                Object result = ((Flow) this.source).collect(new ElementFlowCollector(collector, (GarviNiaViewModel) this.argument, 0), continuation);
                return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
            }
            case 8: {
                // The source is itself a MappedFlow here, so values first pass through that flow's
                // own mode before this wrapper sees them. ElementFlowCollector gets flag 1 here,
                // against 0 in mode 7.
                Object result = ((MappedFlow) this.source).collect(new ElementFlowCollector(collector, (GarviNiaViewModel) this.argument, 1), continuation);
                return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
            }
            // Taken for any switching value not listed, including negatives, and the argument must
            // then be a Flow.
            default: {
                Object result = ((Flow) this.source).collect(new DispatchingCollector(19, collector, (Flow) this.argument), continuation);
                return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
            }
        }
    }

    /**
     * Use this constructor for every mode except 5. Passing 5 here would leave a single Flow where
     * collect casts to Flow[].
     */
    public MappedFlow(Flow source, Object argument, int switching) {
        this.switching = switching;
        this.source = source;
        this.argument = argument;
    }

    /**
     * Always sets mode 5 and stores the array reference itself as source.
     */
    public MappedFlow(Flow[] flows, FourArgFunction transform) {
        this.switching = 5;
        this.source = flows;
        this.argument = (SuspendLambda) transform;
    }
}
