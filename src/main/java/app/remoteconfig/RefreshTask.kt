/*
 * Suspends while collecting flagClient.dispatcher and returns only when that flow completes; kind
 * picks collectLatest or plain collect.
 */
package app.remoteconfig

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class RefreshTask internal constructor(
    private val flagClient: FlagClient,
    private val kind: Int,
) {
    // Kind 0 collects with a per-value action, any other kind only collects.
    suspend fun run() {
        when (kind) {
            0 -> flagClient.dispatcher.collectLatest { }
            else -> flagClient.dispatcher.collect()
        }
    }
}
