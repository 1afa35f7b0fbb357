/*
 * Mirrors ConnectivityManager callbacks into a shared set of usable networks and, after every
 * event, has NetworkStates emit a fresh state from the manager, the set, the shared reference and
 * the sink.
 */
package app.network.interceptors

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import connectivity.NetworkStates
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import producer.SubscriberSink

// observer is not used.
class NetworkStateCallback(
  val networks: ConcurrentHashMap.KeySetView<Network, Boolean>,
  observer: ConnectivityObserver,
  val connectivityManager: ConnectivityManager,
  val ref: AtomicReference<Any?>,
  val scope: SubscriberSink,
) : ConnectivityManager.NetworkCallback() {
  /**
   * Adding a network already in the set changes nothing, yet the state is still emitted.
   */
  override fun onAvailable(network: Network) {
    networks.add(network)
    NetworkStates.emitNetworkState(connectivityManager, networks, ref, scope)
  }

  override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
    // A blocked network counts as gone until it is unblocked.
    if (blocked) networks.remove(network) else networks.add(network)
    NetworkStates.emitNetworkState(connectivityManager, networks, ref, scope)
  }

  override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
    // Membership stays the same; only a new emission is made.
    NetworkStates.emitNetworkState(connectivityManager, networks, ref, scope)
  }

  override fun onLost(network: Network) {
    networks.remove(network)
    NetworkStates.emitNetworkState(connectivityManager, networks, ref, scope)
  }
}
