/*
 * Keeps a shared set of usable networks in step with system connectivity callbacks. Available and
 * unblocked networks are added to the set, and lost and blocked ones are removed. After every
 * callback, CoroutineTask.updateNetworkState recomputes the state from the connectivity manager,
 * the set, the state holder and the producer scope.
 */
package app.async

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.atomic.AtomicReference

class NetworkChangeCallback(
    val networks: ConcurrentHashMap.KeySetView<Network, Boolean>,
    monitor: NetworkStateMonitor,
    val connectivityManager: ConnectivityManager,
    val state: AtomicReference<NetworkState?>,
    val listener: ProducerScope<NetworkState?>,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        networks.add(network)
        CoroutineTask.updateNetworkState(connectivityManager, networks, state, listener)
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        if (blocked) networks.remove(network) else networks.add(network)
        CoroutineTask.updateNetworkState(connectivityManager, networks, state, listener)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // The set is left unchanged here; only the derived state is recomputed from current
        // capabilities.
        CoroutineTask.updateNetworkState(connectivityManager, networks, state, listener)
    }

    override fun onLost(network: Network) {
        networks.remove(network)
        CoroutineTask.updateNetworkState(connectivityManager, networks, state, listener)
    }

}
