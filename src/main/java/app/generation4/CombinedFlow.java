/*
 * A Flow with two behaviours, fixed at construction by $switch_field. Variant 0 collects this$0
 * and sends each value through a DispatchingCollector that also holds first and a PresetViewModel.
 * Variant 1 passes this$0, first and a lambda built from second to ty.c_2.a.
 */
package app.generation4;

import kotlin.coroutines.Continuation;

import app.di.DispatchingCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    /**
     * Set to 0 by the PresetViewModel constructor and to 1 by the other one, so first and second
     * have different meanings in each case.
     */
    public final /* synthetic */ int $switch_field;
    public final /* synthetic */ Flow first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Flow this$0;

    public CombinedFlow(sy.q_2 this$0, sy.q_2 first, PresetViewModel second) {
        this.$switch_field = 0;
        this.this$0 = this$0;
        this.first = first;
        this.second = second;
    }

    public CombinedFlow(Flow this$0, Flow first, vx.g_2 second) {
        this.$switch_field = 1;
        this.this$0 = this$0;
        this.first = first;
        this.second = (SuspendLambda) second;
    }

    @Override // app.data.mappers.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.$switch_field) {
            case 0:
                Object objCollect = ((sy.q_2) this.this$0).collect(new DispatchingCollector(flowCollector, (sy.q_2) this.first, (PresetViewModel) this.second), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends as well; any
                // other completion is reported as Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                // Any value other than 0 reaches this branch, and only the second constructor
                // produces one.
                Object objCombine = ty.c_2.a(continuation, flowCollector, sy.t0.a, new sy.s0_2((vx.g_2) this.second, null), new Flow[]{this.this$0, this.first});
                return objCombine == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine : Unit.INSTANCE;
        }
    }
}
