/*
 * Suspend lambda that turns a login flag and a HomeFeaturedTilesConfig into a list of FeaturedItem
 * values. invoke binds both inputs to a fresh instance, storing the config in networkType and the
 * flag in connected, then runs invokeSuspend on it at once. That body reads them back, picks the
 * logged-in or logged-out tiles and maps each one to an item.
 */
package app.media2;

import app.collections.CollectionsKt;
import app.config.ExpressionHelpers;
import app.config.FeaturedTileDomain;
import app.config.HomeFeaturedTilesConfig;
import app.home.FeaturedItem;
import app.home.HomeViewModel;
import app.lazy.UnitValue;
import app.model2.NetworkType;
import kotlin.ResultKt;

import coroutines.CoroutineState;

import mx.SuspendLambda;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Three-argument suspend lambda with two roles chosen by variant. Variant 0 turns network type and
 * connection state into a pair of quality numbers. Any other variant builds the featured items for
 * the home screen.
 * Variant 0's body stands in ConnectionPageLimits, which the paging tracker collects through.
 */
public final class ConnectionQualityMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public final int variant;
  /**
   * invoke casts this to HomeViewModel, so any other owner type fails with ClassCastException when
   * the lambda runs.
   */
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
    // This switch and the one in invokeSuspend have only a default branch, so every variant
    // behaves alike.
    switch (variant) {
      default: {
        boolean connectedValue = ((Boolean) networkType).booleanValue();
        HomeFeaturedTilesConfig tiles = (HomeFeaturedTilesConfig) connected;
        Continuation continuationUnused = (Continuation) continuation;
        // A new instance per call keeps each call's inputs in its own fields, so repeated calls
        // cannot overwrite one another.
        ConnectionQualityMapper mapper = new ConnectionQualityMapper((HomeViewModel) input, continuationUnused, 1);
        mapper.connected = connectedValue;
        mapper.networkType = tiles;
        // Runs the body directly with Unit as the result value, so the finished list comes back
        // rather than a suspension marker.
        return mapper.invokeSuspend(UnitValue.INSTANCE);
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object p) {
    NetworkType networkType2;
    CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
    switch (variant) {
      default: {
        boolean bl = connected;
        HomeFeaturedTilesConfig config = (HomeFeaturedTilesConfig) networkType;
        ResultKt.throwOnFailure(p);
        Boolean isLoggedIn = bl;
        int defaulfFlagsEnabled = HomeViewModel.DEFAULT_FLAGS;
        // Only TRUE picks loggedInFeatures; false gets loggedOutFeatures.
        Iterable features = isLoggedIn.equals(Boolean.TRUE) ? config.loggedInFeatures : config.loggedOutFeatures;
        ArrayList list = new ArrayList<>(CollectionsKt.sizeOrDefault(features, 10));
        for (FeaturedTileDomain tile : (Iterable<FeaturedTileDomain>) features) {
          String title;
          String subtitle;
          // Tiles map one-to-one and in order, so three tiles yield three items. Only the title
          // and subtitle go through checkValue.
          list.add(new FeaturedItem(tile.id, tile.imageUrl, tile.imageHasBorder,
                  ExpressionHelpers.checkValue(title = tile.title, "text", title),
                  ExpressionHelpers.checkValue(subtitle = tile.subtitle, "text", subtitle),
                  tile.badge, tile.analyticsKey, tile.deeplink));
        }
        return list;
      }
    }
  }
}
