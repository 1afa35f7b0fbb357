/*
 * Forwards a polling group's flows to one subscriber's channel: results are sent on, an error
 * closes the channel with it.
 */
package app.polling

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector used by [PollingCollector]. Kind 1 sends each result of the group into [scope]; kind 0
 * closes [scope] with the group's error, so the subscriber's flow fails with it.
 */
class GroupCollector(
    val scope: ProducerScope<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> scope.close(value as Throwable)
            else -> scope.send(value)
        }
    }
}
