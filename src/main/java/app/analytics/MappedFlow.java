/*
 * Wraps another flow so that each collection goes through a MappingCollector2 built from the
 * downstream collector, the key and a mode number chosen from mapIndex. The source does the real
 * work: collect only forwards to source.collect with the wrapper and the caller's continuation,
 * then reports either suspension or completion.
 */
package app.analytics;

import app.generation.MappingCollector2;
import kotlin.coroutines.Continuation;

public final class MappedFlow implements fx.i_2 {
    /**
     * Selects the MappingCollector2 mode: values 0 to 6 give mapIndex + 1, and anything else,
     * negative or above 6, gives 7.
     */
    public final int mapIndex;
    public final fx.i_2 source;
    public final String key;

    public MappedFlow(fx.i_2 flowSource, String str, int num) {
        this.mapIndex = num;
        this.source = flowSource;
        this.key = str;
    }

    @Override
    public final Object collect(fx.j_2 flowCollector, Continuation continuation) {
        switch (this.mapIndex) {
            case 0:
                MappingCollector2 collector = new MappingCollector2(flowCollector, this.key, 1);
                Object collect = this.source.collect(collector, continuation);
                // A suspended source collection passes COROUTINE_SUSPENDED up so the caller waits;
                // any other return means collection finished and is reported as Unit.
                return collect != zv.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : collect;
            case 1:
                MappingCollector2 collector2 = new MappingCollector2(flowCollector, this.key, 2);
                Object collect2 = this.source.collect(collector2, continuation);
                return collect2 != zv.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : collect2;
            case 2:
                MappingCollector2 collector3 = new MappingCollector2(flowCollector, this.key, 3);
                Object collect3 = this.source.collect(collector3, continuation);
                return collect3 != zv.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : collect3;
            case 3:
                MappingCollector2 collector4 = new MappingCollector2(flowCollector, this.key, 4);
                Object collect4 = this.source.collect(collector4, continuation);
                return collect4 != zv.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : collect4;
            case 4:
                MappingCollector2 collector5 = new MappingCollector2(flowCollector, this.key, 5);
                Object collect5 = this.source.collect(collector5, continuation);
                return collect5 != zv.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : collect5;
            case 5:
                MappingCollector2 collector6 = new MappingCollector2(flowCollector, this.key, 6);
                Object collect6 = this.source.collect(collector6, continuation);
                return collect6 != zv.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : collect6;
            default:
                MappingCollector2 collector7 = new MappingCollector2(flowCollector, this.key, 7);
                Object collect7 = this.source.collect(collector7, continuation);
                return collect7 != zv.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : collect7;
        }
    }
}
