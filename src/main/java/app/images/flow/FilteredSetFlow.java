/*
 * Flow that, on collection, builds one VisibilityUpdateFlow around the downstream collector and
 * collects upstream into it. The wrapper gets first, the set, owner, the source route and the
 * enabled flag. All of these are fixed per instance, so every collection of this flow uses the
 * same set reference and flag.
 */
package app.images.flow;

import java.util.Set;

import app.feed.model.ScreenRoute;
import kotlin.coroutines.Continuation;

public final class FilteredSetFlow implements kotlinx.coroutines.flow.Flow
{
    public final sy.q_2 upstream;
    public final sy.q_2 first;
    public final Set second;
    public final ImageRemoteDataSource owner;
    public final ScreenRoute source;
    public final boolean enabled;

    public FilteredSetFlow(final sy.q_2 s, final sy.q_2 first, final Set second, final ImageRemoteDataSource owner, final ScreenRoute source, final boolean enabled) {
        this.upstream = s;
        this.first = first;
        this.second = second;
        this.owner = owner;
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector collector, final Continuation continuation) {
        // A fresh VisibilityUpdateFlow is created for each collect call rather than kept in a
        // field. Two collections of this flow therefore each get their own wrapper.
        final VisibilityUpdateFlow visibilityUpdateFlow = new VisibilityUpdateFlow(collector, this.first, this.second, this.owner, this.source, this.enabled);
        final Object collect = this.upstream.collect(visibilityUpdateFlow, continuation);
        // Returns the suspended marker unchanged so the caller suspends too; any other result
        // becomes kotlin.Unit.INSTANCE.
        if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return kotlin.Unit.INSTANCE;
    }
}
