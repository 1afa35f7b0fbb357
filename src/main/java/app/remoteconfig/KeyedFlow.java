/*
 * A Flow that gives a keyed view of an upstream flow. When collected, it wraps the downstream
 * collector in a MappingCollector that carries the key and a variant number, then collects
 * upstream through that wrapper. The mode set at construction picks the variant. Nothing runs
 * until collect is called, and every collect call collects upstream again.
 */
package app.remoteconfig;

import app.core.MappingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.velvevio.Flow;
import app.velvevio.FlowCollector;

public final class KeyedFlow implements Flow {
    /**
     * Selects the MappingCollector variant: modes 0 to 5 map to variants 1 to 6, and any other
     * value, including a negative one, maps to 7.
     */
    public final int mode;

    public final Flow upstream;

    /**
     * Passed unchanged to every MappingCollector that collect creates.
     */
    public final String key;

    public KeyedFlow(Flow upstream, String key, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.key = key;
    }

    // Each mode wraps the downstream collector with a different mapping of the keyed values.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Flow upstream = this.upstream;
        // Example: mode 2 builds MappingCollector(flowCollector, key, 3), while mode 9 falls to
        // the default branch and uses 7.
        switch (this.mode) {
            case 0: {
                Object collect = upstream.collect(new MappingCollector(flowCollector, this.key, 1), continuation);
                // A COROUTINE_SUSPENDED result is returned as it is, so the caller suspends too.
                // Any completed result is replaced with Unit, so callers never see upstream's
                // return value.
                if (collect != coroutineSingletons) {
                    collect = unit;
                }
                return collect;
            }
            case 1: {
                Object collect2 = upstream.collect(new MappingCollector(flowCollector, this.key, 2), continuation);
                if (collect2 != coroutineSingletons) {
                    collect2 = unit;
                }
                return collect2;
            }
            case 2: {
                Object collect3 = upstream.collect(new MappingCollector(flowCollector, this.key, 3), continuation);
                if (collect3 != coroutineSingletons) {
                    collect3 = unit;
                }
                return collect3;
            }
            case 3: {
                Object collect4 = upstream.collect(new MappingCollector(flowCollector, this.key, 4), continuation);
                if (collect4 != coroutineSingletons) {
                    collect4 = unit;
                }
                return collect4;
            }
            case 4: {
                Object collect5 = upstream.collect(new MappingCollector(flowCollector, this.key, 5), continuation);
                if (collect5 != coroutineSingletons) {
                    collect5 = unit;
                }
                return collect5;
            }
            case 5: {
                Object collect6 = upstream.collect(new MappingCollector(flowCollector, this.key, 6), continuation);
                if (collect6 != coroutineSingletons) {
                    collect6 = unit;
                }
                return collect6;
            }
            default: {
                Object collect7 = upstream.collect(new MappingCollector(flowCollector, this.key, 7), continuation);
                if (collect7 != coroutineSingletons) {
                    collect7 = unit;
                }
                return collect7;
            }
        }
    }
}
