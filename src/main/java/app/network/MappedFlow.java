/*
 * A Flow that forwards each collect to source.a through a new EmitCollector wrapped around the
 * downstream collector. Variant 0 tags that EmitCollector with 23, and any other value tags it
 * with 24. The inner result is replaced by Unit unless it is the suspension marker, which is
 * returned as is so that the caller suspends.
 */
package app.network;

import app.billing.subscription.EmitCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.velvevio.u0;

public final class MappedFlow implements Flow {
    public final int variant;
    /**
     * Only its a field is used, as the upstream flow.
     */
    public final u0 source;
    
    public MappedFlow(final u0 source, final int variant) {
        this.variant = variant;
        this.source = source;
    }
    
    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    EmitCollector collector = new EmitCollector(flowCollector, 23);
                    Object result = source.a.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    EmitCollector collector = new EmitCollector(flowCollector, 24);
                    Object result = source.a.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
