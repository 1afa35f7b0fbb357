/*
 * Emits true at once when the deadline is absent or already past; otherwise it emits false,
 * suspends until the deadline, then emits true.
 */
package app.network

import app.blueprints.jobs.ClockSource
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.toKotlinInstant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DeadlineTrigger(
    private val clock: ClockSource,
    private val deadline: Instant?,
) {
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        val currentTime = clock.timeSource.now()
        // A deadline equal to the current time is not before it, so false is emitted and the wait
        // below is zero.
        val shouldExit = deadline == null || deadline.isBefore(currentTime)

        collector.emit(shouldExit)

        if (shouldExit) return

        // Wait until the deadline is reached, never a negative amount.
        val remaining = (deadline.toKotlinInstant() - currentTime.toKotlinInstant())
            .coerceAtLeast(Duration.ZERO)

        delay(remaining)
        collector.emit(true)
    }
}
