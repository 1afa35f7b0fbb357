/*
 * The paging tracker's limits from the device's connection: how many items a page loads and how
 * close to the end the next page starts loading, from the network type and whether it is
 * connected. Formerly kind 0 of ConnectionQualityMapper, moved here unchanged: the tracker
 * (app.runtime.VisibleItemTracker) is reached from the program's start, while the mapper's other
 * kind builds the home screen's featured items.
 */
package app.media2;

import app.lazy.UnitValue;
import app.model2.NetworkType;
import app.runtime.VisibleItemTracker;
import kotlin.ResultKt;

import coroutines.CoroutineState;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument suspend lambda that turns the network type and the connection state into the
 * tracker's pair of limits (page size, load threshold), which the tracker's combined flow emits.
 * A value the tracker holds in its attachment (an Integer) overrides the page size.
 */
public final class ConnectionPageLimits extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public final Object input;
  public Object networkType;
  public boolean connected;

  public ConnectionPageLimits(Object owner, Continuation continuation) {
    super(3, continuation);
    this.input = owner;
  }

  /**
   * The form the tracker builds the mapper with: kind is the merged mapper's kind, always 0
   * (these limits) here, so it selects nothing.
   */
  public ConnectionPageLimits(Object owner, Continuation continuation, int kind) {
    this(owner, continuation);
  }

  @Override
  public final Object invoke(Object networkType, Object connected, Object continuation) {
        NetworkType networkType2 = (NetworkType) networkType;
        boolean connectedval = ((Boolean) connected).booleanValue();
        Continuation continuationval = (Continuation) continuation;
        ConnectionPageLimits mapper = new ConnectionPageLimits((VisibleItemTracker) input, continuationval);
        mapper.networkType = networkType2;
        mapper.connected = connectedval;
        return mapper.invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object p) {
    NetworkType networkType2;
    CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        networkType2 = (NetworkType) networkType;
        boolean connectedValued = connected;
        ResultKt.throwOnFailure(p);
        // The tracker's cached value is its one untyped field (attachment), null unless set.
        Integer cachedStatevalue = (Integer) ((VisibleItemTracker) input).attachment;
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
        return new Pair(Integer.valueOf(quality2), Integer.valueOf((Integer) qualityBasedOnNetworkTypelifoValue));
  }
}
