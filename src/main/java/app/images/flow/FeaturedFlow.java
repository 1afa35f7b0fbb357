/*
 * Flow that, when collected, wraps the downstream collector in a new ResponseMappingCollector
 * built from first and owner, then collects upstream into it. selector picks the mode number given
 * to that collector: 0 gives 0, 1 gives 2, and any other value gives 3. The result of
 * upstream.collect is passed back only when it is the suspension marker; otherwise Unit is
 * returned.
 */
package app.images.flow;

import kotlin.coroutines.Continuation;

public final class FeaturedFlow implements kotlinx.coroutines.flow.Flow
{
    public final int selector;
    public final sy.q_2 upstream;
    public final sy.q_2 first;
    public final ImageRemoteDataSource owner;

    public FeaturedFlow(final sy.q_2 upstream, final sy.q_2 first, final ImageRemoteDataSource owner, final int n) {
        this.selector = n;
        this.upstream = upstream;
        this.first = first;
        this.owner = owner;
    }

    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector collector, final Continuation continuation) {
        // Example: selector 5 falls to the default branch and builds the collector with mode 3. No
        // selector value produces mode 1 in this class.
        switch (this.selector) {
            case 0:
                final Object collect = this.upstream.collect(new ResponseMappingCollector(collector, this.first, this.owner, 0), continuation);
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                final Object collect2 = this.upstream.collect(new ResponseMappingCollector(collector, this.first, this.owner, 2), continuation);
                if (collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return kotlin.Unit.INSTANCE;
            default:
                final Object collect3 = this.upstream.collect(new ResponseMappingCollector(collector, this.first, this.owner, 3), continuation);
                if (collect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
