package app.flow.collect

import kotlinx.coroutines.channels.ProducerScope

class PollingCollector<T>(
    private val group: PollingGroup<T>,
    private val scope: ProducerScope<T>,
    private val kind: Int
) {
    suspend fun run() {
        // Kind 0 closes the caller's channel on the first error; any other kind forwards every
        // result.
        when (kind) {
            // Forward the group's errors and results into the caller's channel
            0 -> group.errorFlow.collect { error -> scope.close(error) }
            else -> group.resultFlow.collect { value -> scope.send(value) }
        }
    }
}
