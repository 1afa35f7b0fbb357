/*
 * Publishes whether the device is online and what kind of link it uses, as flows driven by
 * ConnectivityManager callbacks. A callbackFlow registers one callback for the system default
 * network and one for networks with the internet capability. It keeps a shared set of known
 * networks plus the current default, and recomputes a NetworkState after every event. That stream
 * is conflated, deduplicated and shared eagerly in the application scope with a replay of one.
 * Both public flows therefore read the same latest state, and the callbacks stay registered for
 * the scope's lifetime rather than once per collector.
 */
package app.network.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.model2.ConnectivityObserver
import app.model2.NetworkType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import java.util.concurrent.CopyOnWriteArraySet

internal class ConnectivityMonitor(
	private val context: Context,
	applicationScope: CoroutineScope,
) : ConnectivityObserver {
	private val networkStateFlow: Flow<NetworkState> =
		callbackFlow {
			val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			// Copy-on-write because callbacks add and remove entries while resolveNetworkState may
			// be iterating over the set.
			val networks = CopyOnWriteArraySet<Network>()
			var defaultNetwork: Network? = null

			fun send() {
				// conflate below fuses into this channel, so trySend keeps only the newest state
				// when the collector lags.
				trySend(resolveNetworkState(connectivityManager, defaultNetwork, networks))
			}

			val callback =
				object : ConnectivityManager.NetworkCallback() {
					override fun onAvailable(network: Network) {
						networks.add(network)
						send()
					}

					override fun onLost(network: Network) {
						networks.remove(network)
						// Either callback may see the loss first, and each one clears
						// defaultNetwork when it matches.
						if (defaultNetwork == network) {
							defaultNetwork = null
						}
						send()
					}

					override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
						networks.add(network)
						send()
					}

					override fun onLinkPropertiesChanged(network: Network, linkProperties: android.net.LinkProperties) {
						send()
					}

					override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
						send()
					}

					override fun onLosing(network: Network, maxMsToLive: Int) {
						send()
					}

					// Clearing everything makes the next state fall through to the offline OTHER
					// result.
					override fun onUnavailable() {
						defaultNetwork = null
						networks.clear()
						send()
					}
				}

			val defaultCallback =
				object : ConnectivityManager.NetworkCallback() {
					override fun onAvailable(network: Network) {
						defaultNetwork = network
						networks.add(network)
						send()
					}

					override fun onLost(network: Network) {
						if (defaultNetwork == network) {
							defaultNetwork = null
						}
						networks.remove(network)
						send()
					}

					override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
						// Capability changes re-pin defaultNetwork, so a change of default is
						// picked up even without onAvailable.
						defaultNetwork = network
						networks.add(network)
						send()
					}

					override fun onLinkPropertiesChanged(network: Network, linkProperties: android.net.LinkProperties) {
						send()
					}

					override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
						send()
					}
				}

			// Registration errors are discarded. The send() below still emits a state built from
			// whatever was collected, for example offline OTHER if nothing got registered.
			runCatching {
				connectivityManager.registerDefaultNetworkCallback(defaultCallback)
				val request =
					NetworkRequest.Builder()
						.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
						.build()
				connectivityManager.registerNetworkCallback(request, callback)
				// Adds every network the manager knows, including ones without internet
				// capability; each network is still judged by its own capabilities when the state
				// is resolved.
				networks.addAll(connectivityManager.allNetworks)
			}

			// Emits a first state right away, so collectors get a value before any callback fires.
			send()

			// Runs when the producer is cancelled; with SharingStarted.Eagerly that happens when
			// applicationScope ends.
			awaitClose {
				runCatching {
					connectivityManager.unregisterNetworkCallback(callback)
					connectivityManager.unregisterNetworkCallback(defaultCallback)
				}
			}
		}

	/**
	 * distinctUntilChanged drops repeats, because many callbacks fire without changing the
	 * computed state. Replay 1 gives late subscribers the latest state at once.
	 */
	private val networkState = networkStateFlow.conflate().distinctUntilChanged().shareIn(applicationScope, SharingStarted.Eagerly, 1)

	override val isOnline: Flow<Boolean> = networkState.map { it.isConnected }

	override val connectionType: Flow<NetworkType> = networkState.map { it.connectionType }

	companion object {
		private val lazyValue: Lazy<Unit> = lazy { }

		/**
		 * Prefers the default network. If its type resolves to OTHER (including a null default or
		 * missing capabilities), it returns the first network in the set with a known type, and
		 * otherwise offline OTHER. For example, a null default plus one cellular network with
		 * internet but no validation gives isConnected=false and MOBILE.
		 */
		private fun resolveNetworkState(
			connectivityManager: ConnectivityManager,
			defaultNetwork: Network?,
			networks: Collection<Network>,
		): NetworkState {
			fun toState(network: Network?): NetworkState {
				val capabilities = network?.let(connectivityManager::getNetworkCapabilities)
				val type = toConnectionType(capabilities)
				// Online requires both INTERNET and VALIDATED, so a network that claims internet
				// but failed validation counts as not connected.
				val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
					capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
				return NetworkState(isConnected = isConnected, connectionType = type)
			}

			val direct = toState(defaultNetwork)
			if (direct.connectionType != NetworkType.OTHER) {
				return direct
			}

			networks.forEach { network ->
				val state = toState(network)
				if (state.connectionType != NetworkType.OTHER) {
					return state
				}
			}

			return NetworkState(isConnected = false, connectionType = NetworkType.OTHER)
		}

		/**
		 * Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports reports
		 * WIFI. Ethernet also maps to WIFI, so only WIFI, MOBILE or OTHER come out.
		 */
		private fun toConnectionType(capabilities: NetworkCapabilities?): NetworkType {
			if (capabilities == null) return NetworkType.OTHER
			return when {
				capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
				capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
				capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.WIFI
				else -> NetworkType.OTHER
			}
		}
	}
}
