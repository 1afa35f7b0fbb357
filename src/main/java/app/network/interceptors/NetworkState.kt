/*
 * Pairs validated-internet status with link type; its equality drives the monitor's deduplication
 * of updates.
 */
package app.network.interceptors

import app.model2.NetworkType

data class NetworkState(
	val isConnected: Boolean,
	val connectionType: NetworkType,
)
