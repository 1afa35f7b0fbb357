/*
 * What the app reads about the device's connection: whether it is online and over which kind of
 * network. ConnectivityMonitor implements it from the platform's network callbacks.
 */
package app.model2

import kotlinx.coroutines.flow.Flow

/** Connectivity as flows: online or not, and the current kind of network. */
interface ConnectivityObserver {
    /** True while a network with internet access is available. */
    val isOnline: Flow<Boolean>

    /** The kind of network the device is connected over. */
    val connectionType: Flow<NetworkType>

    /** The name the remote-values repository reads: the same flow as [isOnline]. */
    val isConnected: Flow<Boolean>
        get() = isOnline
}
