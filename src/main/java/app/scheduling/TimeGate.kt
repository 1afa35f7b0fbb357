/*
 * Emits whether a deadline has passed, reading the device clock once per collection. A null or
 * past deadline yields just true; otherwise it yields false, then true after suspending until the
 * deadline.
 */
package app.scheduling

import app.clock.DeviceClock
import app.time.TimeProvider
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.toKotlinInstant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeGate(
    private val clock: TimeProvider,
    private val deadline: Instant?
) : Flow<Boolean> {

    @OptIn(ExperimentalTime::class)
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val now = (clock.source as DeviceClock).now()

        // null or past time → emit true immediately
        if (deadline == null || deadline.isBefore(now)) {
            collector.emit(true)
            return
        }
        collector.emit(false)

        // Wait until the deadline, never a negative amount of time
        val initialDelay = (deadline.toKotlinInstant() - now.toKotlinInstant()).let { d ->
            if (d < Duration.ZERO) Duration.ZERO else d
        }
        delay(initialDelay)

        collector.emit(true)
    }
}
