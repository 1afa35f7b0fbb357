/*
 * Publishes device connectivity as a flow shared in the application scope, plus two views mapped
 * from it. The init block builds the upstream from a CoroutineTask bound to this monitor and
 * launches sharing in applicationScope, so updates flow without waiting for a first collector. It
 * then wraps one read-only flow in two MappedFlow instances with selectors 0 and 1. The companion
 * helpers turn NetworkCapabilities into a NetworkType and choose a NetworkState by checking the
 * active network first, then the known networks.
 */
package app.async

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.config.NetworkObserver
import app.config.NetworkType

class NetworkStateMonitor(
    @JvmField val context: Context,
    applicationScope: cx.b0_2,
) : NetworkObserver {
    @JvmField
    val networkStateFlow: MappedFlow

    @JvmField
    val connectionTypeFlow: MappedFlow

    companion object {
        @JvmField
        val lazyHolder = lazy(MonitorInitializer(0))

        @JvmStatic
        fun connectionTypeOf(capabilities: NetworkCapabilities?): NetworkType {
            if (capabilities == null) {
                return NetworkType.OTHER
            }
            return when {
                capabilities.hasTransport(1) -> NetworkType.WIFI
                capabilities.hasTransport(0) -> NetworkType.MOBILE
                capabilities.hasTransport(3) -> NetworkType.WIFI
                else -> NetworkType.OTHER
            }
        }

        @JvmStatic
        fun currentNetworkState(
            connectivityManager: ConnectivityManager,
            activeNetwork: Network?,
            knownNetworks: Collection<Network>,
        ): NetworkState {
            // A network counts as connected only when it has both capability 12 and capability 16.
            // Null capabilities count as not connected.
            fun NetworkCapabilities?.isConnectedWithValidation(): Boolean {
                val caps = this ?: return false
                return caps.hasCapability(12) && caps.hasCapability(16)
            }

            // The active network wins only if its type is not OTHER. An active network typed
            // OTHER, or none at all, falls through to the known networks.
            if (activeNetwork != null) {
                val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
                val type = connectionTypeOf(caps)
                if (type != NetworkType.OTHER) {
                    return NetworkState(isConnected = caps.isConnectedWithValidation(), connectionType = type)
                }
            }

            // The first known network in the collection's iteration order with a non-OTHER type
            // decides the state, even if that network is not connected.
            for (network in knownNetworks) {
                val caps = connectivityManager.getNetworkCapabilities(network)
                val type = connectionTypeOf(caps)
                if (type != NetworkType.OTHER) {
                    return NetworkState(isConnected = caps.isConnectedWithValidation(), connectionType = type)
                }
            }

            // Reached when neither the active network nor any known network has a recognised
            // transport.
            return NetworkState(isConnected = false, connectionType = NetworkType.OTHER)
        }
    }

    init {
        // Callback updates are shared in the application scope, replaying the latest one to new collectors.
        val sharingConfig = fx.n_2.k(fx.n_2.l(fx.n_2.f(fx.n_2.g(CoroutineTask(this, null, 0)), -1)))
        val sharedFlow = fx.n_2.a<NetworkState>(1, sharingConfig.b, sharingConfig.d as ex.a_2)
        val sharingContext = sharingConfig.e as yv.g_2
        val upstream = sharingConfig.c as fx.i_2<*>
        val noValue = fx.n_2.b
        val started = fx.i1_2.a
        cx.f0_2.y(
            applicationScope,
            sharingContext,
            if (started == fx.i1_2.a) cx.d0_2.DEFAULT else cx.d0_2.UNDISPATCHED,
            androidx.lifecycle.m0_2(started, upstream, sharedFlow, noValue, null),
        )
        val readonlyFlow = fx.z0_2(sharedFlow)
        // Both views read the same shared flow, so there is only one upstream subscription however
        // many collectors there are.
        networkStateFlow = MappedFlow(readonlyFlow, 0)
        connectionTypeFlow = MappedFlow(readonlyFlow, 1)
    }
}
