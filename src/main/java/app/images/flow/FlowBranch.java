/*
 * Selects, per instance, which collector wrapper sits between the upstream flow and the downstream
 * collector, and which upstream type is assumed. The three Object fields are cast in collect to
 * whatever the selected case needs. Most cases cast upstream to sy.q_2 and build a
 * GraphqlResponseCollector; two cast it to WrappedFlow and build a CollectorWrapper; case 4 uses
 * the flow as given. A field of the wrong type for its selector surfaces as a ClassCastException
 * when collect runs, not at construction.
 */
package app.images.flow;

import java.nio.charset.Charset;
import java.util.ArrayList;

import app.blueprint4.BlueprintSyncManager;
import app.data.remote.CollectorWrapper;
import app.data.remote.GraphqlResponseCollector;
import app.engagement.FlagSourceManager;
import app.flow2.ReleaseCache;
import app.generated.UserImagesRepository;
import app.generation4.GenerationSettingsRepository;
import app.payment.UserDetails;
import featureflags.FeatureFlag2;
import filter.BlueprintExecution2;
import kotlin.coroutines.Continuation;

/**
 * Flow that wraps the downstream collector in one of several transformations, chosen by {@code selector}.
 */
public final class FlowBranch implements kotlinx.coroutines.flow.Flow
{
    /**
     * Chooses the case in collect. Values 0 to 6 each have their own branch, and any other value
     * takes the default blueprint branch.
     */
    public final int selector;
    public final kotlinx.coroutines.flow.Flow upstream;
    /**
     * first, second and third are untyped, and their meaning depends on selector. For example,
     * with selector 2, second is a GenerationSettingsRepository and third an ArrayList.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor. The caller must pass field types that match the selector, since nothing
     * is checked here.
     */
    public FlowBranch(final kotlinx.coroutines.flow.Flow upstream, final Object first, final Object second, final Object third, final int selector) {
        this.selector = selector;
        this.upstream = upstream;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes selector to 3 for the release-cache case. The string is taken before the cache,
     * matching the argument order case 3 uses when it builds the wrapper.
     */
    public FlowBranch(final sy.q_2 upstream, final sy.q_2 first, final String third, final ReleaseCache second) {
        this.selector = 3;
        this.upstream = upstream;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Each case hands its wrapper a mode number of its own. For example, selector 6 builds a
        // GraphqlResponseCollector with mode 11 over the user images repository and the user
        // details.
        switch (selector) {
            case 0: {
                Object result = ((sy.q_2) upstream).collect(
                        new GraphqlResponseCollector(
                                collector,
                                (sy.q_2) first,
                                (ImageRemoteDataSource) second,
                                (String) third,
                                1
                        ),
                        continuation
                );
                // Returns the suspended marker unchanged so the caller suspends too; any other
                // result is collapsed to kotlin.Unit.INSTANCE.
                return (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? result : kotlin.Unit.INSTANCE;
            }

            // Casts upstream to WrappedFlow and wraps the collector in a CollectorWrapper with
            // mode 1, over first, second and third cast to their short-named types.
            case 1: {
                Object result2 = ((WrappedFlow) upstream).collect(
                        new CollectorWrapper(
                                collector,
                                (rn.d_2) first,
                                (zn.b_2) second,
                                (co.n_2) third,
                                1
                        ),
                        continuation
                );
                return (result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : kotlin.Unit.INSTANCE;
            }

            // Same GraphqlResponseCollector route as case 0, but with mode 2 and an ArrayList as
            // the last value.
            case 2: {
                Object result3 = ((sy.q_2) upstream).collect(
                        new GraphqlResponseCollector(
                                collector,
                                (sy.q_2) first,
                                (GenerationSettingsRepository) second,
                                (ArrayList) third,
                                2
                        ),
                        continuation
                );
                return (result3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? result3 : kotlin.Unit.INSTANCE;
            }

            // Mode 4, with the string placed before the release cache in the wrapper's argument
            // list.
            case 3: {
                Object result4 = ((sy.q_2) upstream).collect(
                        new GraphqlResponseCollector(
                                collector,
                                (sy.q_2) first,
                                (String) third,
                                (ReleaseCache) second,
                                4
                        ),
                        continuation
                );
                return (result4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? result4 : kotlin.Unit.INSTANCE;
            }

            // The only case that does not cast upstream, so any Flow works here. third also goes
            // to the wrapper uncast.
            case 4: {
                GraphqlResponseCollector wrapped = new GraphqlResponseCollector(
                        collector,
                        (FlagSourceManager) first,
                        (FeatureFlag2) second,
                        third,
                        6
                );
                Object result5 = upstream.collect(wrapped, continuation);
                return (result5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? result5 : kotlin.Unit.INSTANCE;
            }

            // Second WrappedFlow case: a Charset and a ktor io value feed a CollectorWrapper with
            // mode 4. This is a different class from the GraphqlResponseCollector built with mode
            // 4 in case 3.
            case 5: {
                Object result6 = ((WrappedFlow) upstream).collect(
                        new CollectorWrapper(
                                collector,
                                (Charset) first,
                                (ax.a_2) second,
                                (io.ktor.utils.io.s_2) third,
                                4
                        ),
                        continuation
                );
                return (result6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? result6 : kotlin.Unit.INSTANCE;
            }

            case 6: {
                Object result7 = ((sy.q_2) upstream).collect(
                        new GraphqlResponseCollector(
                                collector,
                                (sy.q_2) first,
                                (UserImagesRepository) second,
                                (UserDetails) third,
                                11
                        ),
                        continuation
                );
                return (result7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? result7 : kotlin.Unit.INSTANCE;
            }

            // Every selector other than 0 to 6, including negative values, lands here and builds a
            // GraphqlResponseCollector with mode 12 over the blueprint execution and sync objects.
            default: {
                Object result8 = ((sy.q_2) upstream).collect(
                        new GraphqlResponseCollector(
                                collector,
                                (sy.q_2) first,
                                (BlueprintExecution2) second,
                                (BlueprintSyncManager) third,
                                12
                        ),
                        continuation
                );
                return (result8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? result8 : kotlin.Unit.INSTANCE;
            }
        }
    }
}
