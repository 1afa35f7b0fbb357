/*
 * Adapts an upstream flow by wrapping the downstream collector in a ForwardingCollector or
 * AccumulatingCollector chosen by variant, then collecting upstream into that wrapper. The three
 * Object fields are untyped and are cast to whatever each variant expects. A MappedFlow whose
 * arguments do not match its variant therefore fails with ClassCastException only when collect
 * runs. The int passed last to each wrapper differs per variant, so one collector class serves
 * several mappings.
 */
package app.creations;

import app.billing2.UserDetails;
import app.cache.KeyCache;
import app.collectors.ForwardingCollector;
import app.filters.FilterSet;
import io.AccumulatingCollector;
import app.items.ItemStore;
import app.layout.LayoutState;
import app.lists.ListState;
import app.paging.PageCursor;
import app.serialization.PayloadType;
import app.session.SessionHolder;
import app.snapshot.SnapshotState;
import app.state.StateSource;
import app.stream.SourceFlow;
import app.work.WorkState;

import io.ktor.utils.io.s_2;

import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    // selects which mapping step collect() applies
    public final int variant;
    /**
     * Collected once per collect call. It is cast to ry.q_2 or SourceFlow in every variant except
     * 5, which uses it as a plain Flow.
     */
    public final Flow upstream;
    /**
     * first, second and third go to the wrapper, but not always in field order (see variant 3).
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MappedFlow(Flow upstream, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Example: with variant 2, upstream is collected as ry.q_2 into
        // ForwardingCollector(flowCollector, first, the ItemStore, the ArrayList, 4).
        switch (variant) {
            case 0:
                {
                    Object collect = ((ry.q_2) upstream).collect(new ForwardingCollector(flowCollector, (ry.q_2) first, (GenerationImagesRepository) second, (String) third, 2), continuation);
                    // If upstream suspended, its marker is returned so the caller suspends too;
                    // any other completion becomes Unit.
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 1:
                {
                    Object collect = ((SourceFlow) upstream).collect(new AccumulatingCollector(flowCollector, (SessionHolder) first, (FilterSet) second, (PageCursor) third, 1), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 2:
                {
                    Object collect = ((ry.q_2) upstream).collect(new ForwardingCollector(flowCollector, (ry.q_2) first, (ItemStore) second, (ArrayList) third, 4), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 3:
                {
                    // third comes before second here, matching the four-argument constructor,
                    // which stores a String in third and a KeyCache in second.
                    Object collect = ((ry.q_2) upstream).collect(new ForwardingCollector(flowCollector, (ry.q_2) first, (String) third, (KeyCache) second, 5), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 4:
                {
                    Object collect = ((SourceFlow) upstream).collect(new AccumulatingCollector(flowCollector, (Charset) first, (PayloadType) second, (s_2) third, 3), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 5:
                {
                    // Only in this variant is third passed without a cast, so any object is
                    // accepted for it.
                    ForwardingCollector forwardingCollector = new ForwardingCollector(flowCollector, (StateSource) first, (SnapshotState) second, third, 8);
                    Object collect = upstream.collect(forwardingCollector, continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 6:
                {
                    Object collect = ((ry.q_2) upstream).collect(new ForwardingCollector(flowCollector, (ry.q_2) first, (WorkState) second, (UserDetails) third, 12), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            // Covers variant 7 and every value outside 0 to 6; it always builds a
            // ForwardingCollector with 13.
            default:
                {
                    Object collect = ((ry.q_2) upstream).collect(new ForwardingCollector(flowCollector, (ry.q_2) first, (LayoutState) second, (ListState) third, 13), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes variant at 3, so the casts in case 3 match these parameter types.
     */
    public MappedFlow(ry.q_2 upstream, ry.q_2 first, String third, KeyCache second) {
        this.variant = 3;
        this.upstream = upstream;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
