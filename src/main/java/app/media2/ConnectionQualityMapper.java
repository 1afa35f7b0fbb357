package app.media2;

import app.collections.CollectionsKt;
import app.config.ExpressionHelpers;
import app.config.FeaturedTileDomain;
import app.config.HomeFeaturedTilesConfig;
import app.home.FeaturedItem;
import app.home.HomeViewModel;
import app.lazy.Pair2;
import app.lazy.UnitValue;
import app.model2.NetworkType;
import app.runtime.VisibleItemTracker;
import app.util2.ResultUtils;

import coroutines.CoroutineState;

import mx.SuspendLambda;

import vx.ContentSlot;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Three-argument suspend lambda with two roles chosen by variant. Variant 0 turns network type and
 * connection state into a pair of quality numbers. Any other variant builds the featured items for
 * the home screen.
 */
public final class ConnectionQualityMapper extends SuspendLambda implements ContentSlot {
  public final int variant;
  public final Object input;
  public Object networkType;
  public boolean connected;

  public ConnectionQualityMapper(Object owner, Continuation continuation, int i2) {
    super(3, continuation);
    this.variant = i2;
    this.input = owner;
  }

  @Override
  public final Object invoke(Object networkType, Object connected, Object continuation) {
    switch (variant) {
      case 0: {
        NetworkType networkType2 = (NetworkType) networkType;
        boolean connectedval = ((Boolean) connected).booleanValue();
        Continuation continuationval = (Continuation) continuation;
        ConnectionQualityMapper mapper = new ConnectionQualityMapper((VisibleItemTracker) input, continuationval, 0);
        mapper.networkType = networkType2;
        mapper.connected = connectedval;
        return mapper.invokeSuspend(UnitValue.INSTANCE);
      }
      default: {
        // In variant 1 the first argument is the logged-in flag and the second the tiles config.
        // They are stored in the opposite fields from variant 0.
        boolean connectedValue = ((Boolean) networkType).booleanValue();
        HomeFeaturedTilesConfig tiles = (HomeFeaturedTilesConfig) connected;
        Continuation continuationUnused = (Continuation) continuation;
        ConnectionQualityMapper mapper = new ConnectionQualityMapper((HomeViewModel) input, continuationUnused, 1);
        mapper.connected = connectedValue;
        mapper.networkType = tiles;
        return mapper.invokeSuspend(UnitValue.INSTANCE);
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object p) {
    NetworkType networkType2;
    CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
    switch (variant) {
      case 0: {
        networkType2 = (NetworkType) networkType;
        boolean connectedValued = connected;
        ResultUtils.throwOnFailure(p);
        Integer cachedStatevalue = (Integer) ((VisibleItemTracker) input).cachedState;
        // A cached state wins. Otherwise connected WIFI gives 50, connected MOBILE 30, unconnected
        // WIFI 30, and anything else 20.
        int qualityBasedOnConnectionStatelifoValue =
                cachedStatevalue != null ? cachedStatevalue
                        : connectedValued && networkType2 == NetworkType.WIFI ? 50
                        : connectedValued && networkType2 == NetworkType.MOBILE ? 30
                        : networkType2 == NetworkType.WIFI ? 30
                        : 20;
        // WIFI keeps the first value, connected MOBILE halves it with integer division, and all
        // else gives 6. For example, connected MOBILE without a cache yields (30, 15), and a
        // cached 45 yields (45, 22).
        int qualityBasedOnNetworkTypelifoValue =
                networkType2 == NetworkType.WIFI ? qualityBasedOnConnectionStatelifoValue
                        : networkType2 == NetworkType.MOBILE && connectedValued ? qualityBasedOnConnectionStatelifoValue / 2
                        : 6;
        int quality2 = (Integer) qualityBasedOnConnectionStatelifoValue;
        return new Pair2(new Integer(quality2), new Integer((Integer) qualityBasedOnNetworkTypelifoValue));
      }
      default: {
        boolean bl = connected;
        HomeFeaturedTilesConfig config = (HomeFeaturedTilesConfig) networkType;
        ResultUtils.throwOnFailure(p);
        Boolean isLoggedIn = bl;
        int defaulfFlagsEnabled = HomeViewModel.DEFAULT_FLAGS;
        // The flag picks which list to show, logged-in or logged-out.
        Iterable features = isLoggedIn.equals(Boolean.TRUE) ? config.loggedInFeatures : config.loggedOutFeatures;
        ArrayList list = new ArrayList<>(CollectionsKt.sizeOrDefault(features, 10));
        for (FeaturedTileDomain tile : (Iterable<FeaturedTileDomain>) features) {
          String title;
          String subtitle;
          // Items keep the config order. Title and subtitle pass through checkValue under the name
          // text, and the other fields are copied across.
          list.add(new FeaturedItem(tile.id, tile.image, tile.link,
                  ExpressionHelpers.checkValue(title = tile.title, "text", title),
                  ExpressionHelpers.checkValue(subtitle = tile.subtitle, "text", subtitle),
                  tile.style, tile.background, tile.tracking));
        }
        return list;
      }
    }
  }
}
