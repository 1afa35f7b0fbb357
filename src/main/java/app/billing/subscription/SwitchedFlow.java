/*
 * Adapts a KeyedFlow into an i_2 flow. collect wraps the downstream j_2 collector in a wrapper
 * chosen by switchCase and collects the source into that wrapper, so every value the source emits
 * passes through the wrapper first. The source's return value is passed on only when it is
 * COROUTINE_SUSPENDED; any other completion becomes Unit.INSTANCE.
 */
package app.billing.subscription;

import app.flow.FlowMapper;

import app.remoteconfig.KeyedFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kx.a_2;

import app.velvevio.i_2;
import app.velvevio.j_2;

public final class SwitchedFlow implements i_2 {

    public final int switchCase;
    public final KeyedFlow source;

    public SwitchedFlow(KeyedFlow source, int switchCase) {
        this.switchCase = switchCase;
        this.source = source;
    }

    @Override  // ry.i_2
    public final Object collect(j_2 flowCollector, Continuation continuation) {
        switch (this.switchCase) {
            case 0:
                EmitCollector collector = new EmitCollector(flowCollector, 0);
                Object object = this.source.collect(collector, continuation);
                return object == a_2.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            case 1:
                EmitCollector collector2 = new EmitCollector(flowCollector, 1);
                Object object2 = this.source.collect(collector2, continuation);
                return object2 == a_2.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
            // Any switchCase other than 0 or 1, negative values included, ends here and uses
            // FlowMapper with mode 13.
            default:
                FlowMapper mapper = new FlowMapper(flowCollector, 13);
                Object object3 = this.source.collect(mapper, continuation);
                return object3 == a_2.COROUTINE_SUSPENDED ? object3 : Unit.INSTANCE;
        }
    }
}
