/*
 * Holds two coroutine bodies in one class, chosen by variant. Variant 0 maps the featured-tile
 * config to a list of FeaturedItem for the logged-in or logged-out audience. Variant 1 turns a
 * network type and a flag into a pair of item limits and honours a count override from DeviceInfo.
 * invoke copies its arguments into a fresh instance and runs invokeSuspend at once; neither body
 * suspends, so the value is returned directly.
 */
package app.home2;

import app.callbacks.HashUtils;
import app.config.NetworkType;
import app.config.domain.FeaturedTileDomain;
import app.config.domain.HomeFeaturedTilesConfig;
import device.DeviceInfo;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FeedCoroutineLambda extends SuspendLambda implements Function3 {
    /**
     * selected and input carry the arguments of invoke into invokeSuspend. Which argument each
     * field holds depends on variant.
     */
    public boolean selected;
    public Object input;
    public final int variant;
    public final Object owner;

    public FeedCoroutineLambda(Object owner, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) first).booleanValue();
                // A new instance per call keeps concurrent invocations from sharing selected and
                // input.
                FeedCoroutineLambda feedCoroutineLambda = new FeedCoroutineLambda((BlueprintsViewModel) this.owner, (Continuation) third, 0);
                feedCoroutineLambda.selected = booleanValue;
                feedCoroutineLambda.input = (HomeFeaturedTilesConfig) second;
                return feedCoroutineLambda.invokeSuspend(Unit.INSTANCE);
            default:
                NetworkType networkType = (NetworkType) first;
                boolean flag = ((Boolean) second).booleanValue();
                FeedCoroutineLambda lambda = new FeedCoroutineLambda((DeviceInfo) this.owner, (Continuation) third, 1);
                lambda.input = networkType;
                lambda.selected = flag;
                return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int limit;
        switch (this.variant) {
            case 0:
                boolean loggedIn = this.selected;
                HomeFeaturedTilesConfig homeFeaturedTilesConfig = (HomeFeaturedTilesConfig) this.input;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if the resume value carries one; otherwise the body runs to
                // completion.
                ResultKt.throwOnFailure(result);
                Iterable tiles = (Iterable) (Boolean.valueOf(loggedIn).equals(Boolean.TRUE) ? homeFeaturedTilesConfig.loggedInFeatures : homeFeaturedTilesConfig.loggedOutFeatures);
                // The list is presized to the tile count when tiles is a collection, and to 10
                // otherwise.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(tiles, 10));
                for (FeaturedTileDomain tile : (Iterable<FeaturedTileDomain>) tiles) {
                    String title = tile.title;
                    String subtitle = tile.subtitle;
                    // Title and subtitle pass through HashUtils.toText; the other tile fields are
                    // copied in order.
                    list.add(new FeaturedItem(tile.id, tile.imageUrl, tile.imageHasBorder, HashUtils.toText(title, "text", title),
                            HashUtils.toText(subtitle, "text", subtitle), tile.badge, tile.analyticsKey, tile.deeplink));
                }
                return list;
            default:
                NetworkType networkType = (NetworkType) this.input;
                boolean flag = this.selected;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Integer override = (Integer) ((DeviceInfo) this.owner).countOverride;
                // A non-null override replaces the computed limit. Worked examples without an
                // override: flag true on WIFI gives 50 and 50; flag true on MOBILE gives 30 and
                // 15; flag false on WIFI gives 30 and 30; flag false on MOBILE gives 20 and 6.
                if (override != null) {
                    limit = override;
                } else if (flag && networkType == NetworkType.WIFI) {
                    limit = 50;
                } else if ((flag && networkType == NetworkType.MOBILE) || networkType == NetworkType.WIFI) {
                    limit = 30;
                } else {
                    limit = 20;
                }
                // Only WIFI keeps the full limit; MOBILE with the flag halves it, and every other
                // case gives 6, even with an override. With override 40 on MOBILE and flag true,
                // the pair is 40 and 20.
                int activeLimit = networkType == NetworkType.WIFI ? limit : networkType == NetworkType.MOBILE && flag ? limit / 2 : 6;
                return new Pair(new Integer(limit), new Integer(activeLimit));
        }
    }
}
