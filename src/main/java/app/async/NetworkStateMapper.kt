/*
 * Modes 0 and 1 of ResponseMapper, moved into a class of their own: the network monitor's two
 * mapped flows (MappedFlow) read them without the GraphQL and billing modes of the merged class.
 */
package app.async

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each collected [NetworkState]'s isConnected ([mode] 0) or connectionType ([mode] 1) to
 * [downstream].
 */
class NetworkStateMapper(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val s = value as app.async.NetworkState
                downstream.emit(s.isConnected)
            }

            1 -> {
                val s = value as app.async.NetworkState
                downstream.emit(s.connectionType)
            }
        }
    }
}
