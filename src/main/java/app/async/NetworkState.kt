/*
 * Immutable snapshot pairing connection status with the detected network type.
 */
package app.async

import app.config.NetworkType

data class NetworkState(val isConnected: Boolean, val connectionType: NetworkType)
