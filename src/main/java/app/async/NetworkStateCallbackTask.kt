/*
 * The network state monitor's callback flow: it sends the current network state, then a new state
 * each time a network comes, goes or changes, until the collector stops.
 */
package app.async

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.config.NetworkType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Formerly kind 0 of [CoroutineTask]: [second] is the [NetworkStateMonitor]; [runStepNetworkState]
 * runs as the body of its callbackFlow, its input being the flow's producer scope.
 */
class NetworkStateCallbackTask(private val second: Any?) {

    companion object {
        fun updateNetworkState(
            connectivityManager: ConnectivityManager,
            allNetworks: ConcurrentHashMap.KeySetView<Network, Boolean>,
            cachedNetworkState: AtomicReference<NetworkState?>,
            channel: ProducerScope<NetworkState?>
        ) {
            val activeNetwork = connectivityManager.activeNetwork
            val newState = NetworkStateMonitor.currentNetworkState(connectivityManager, activeNetwork, allNetworks)
            // getAndSet swaps in the new state and returns the old one in a single atomic step, so
            // when callbacks race, each state is compared with the one it replaced and an
            // unchanged state is not sent twice.
            val existingState = cachedNetworkState.getAndSet(newState)
            if (newState != existingState) {
                // trySend never suspends, so it can be called from a network callback. If the
                // channel is closed or cannot take the value, the state is dropped and not
                // retried.
                channel.trySend(newState)
            }
        }
    }

    suspend fun runStepNetworkState(input: Any?) {
        val networkStateMonitor = second as NetworkStateMonitor
        val channel = input as ProducerScope<NetworkState?>
        val connectivityManager = networkStateMonitor.context.getSystemService(
            ConnectivityManager::class.java
        )

        // Send an initial state if the ConnectivityManager is not available
        if (connectivityManager == null) {
            // Without a ConnectivityManager, collectors get exactly one disconnected
            // state, and then the flow completes.
            val initialState = NetworkState(false, NetworkType.OTHER)
            channel.trySend(initialState)
            channel.close()
            return Unit
        }

        // A concurrent set, because onAvailable and onLost may add and remove networks
        // while updateNetworkState reads them.
        val allNetworks = ConcurrentHashMap.newKeySet<Network>()
        val cachedNetworkState = AtomicReference<NetworkState?>(null)

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                allNetworks.add(network)
                updateNetworkState(
                    connectivityManager,
                    allNetworks,
                    cachedNetworkState,
                    channel
                )
            }

            override fun onLost(network: Network) {
                allNetworks.remove(network)
                updateNetworkState(
                    connectivityManager,
                    allNetworks,
                    cachedNetworkState,
                    channel
                )
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities,
            ) {
                updateNetworkState(
                    connectivityManager,
                    allNetworks,
                    cachedNetworkState,
                    channel
                )
            }
        }

        // Send the initial state
        val initialState = NetworkStateMonitor.currentNetworkState(
            connectivityManager,
            connectivityManager.activeNetwork,
            emptySet()
        )
        // The cache is filled before the callback is registered. The first callback that
        // sees the same state as the initial one is then suppressed instead of being sent
        // a second time.
        cachedNetworkState.set(initialState)
        channel.trySend(initialState)

        // Register the callback
        connectivityManager.registerNetworkCallback(
            NetworkStateMonitor.request,
            callback
        )

        // Suspends until the collector cancels or the channel closes, then unregisters.
        // Returning without this would end the flow and leave the callback registered.
        channel.awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
