/*
 * Forwards one PollingGroup flow into a producer scope: mode 0 collects the error flow, any other
 * mode the result flow.
 */
package app.polling

import kotlinx.coroutines.channels.ProducerScope

class PollingCollector(
    val group: PollingGroup,
    val scope: ProducerScope<Any?>,
    val mode: Int,
) {

    suspend fun collect() {
        when (mode) {
            0 -> group.errorFlow.collect(GroupCollector(this.scope, 0))
            else -> group.resultFlow.collect(GroupCollector(this.scope, 1))
        }
    }
}
