/*
 * Reports whether one expiry instant has passed. It emits true at once when the expiry is missing
 * or already past; otherwise it emits false, sleeps until the expiry and then emits true.
 */
package app.session2

import app.clock.ClockProvider
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.toKotlinInstant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalTime::class)
class ExpiryCollector(private val clock: ClockProvider, private val expiry: Instant?) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        val now = clock.timeProvider.now()
        // If there is no expiry (null) or it has already passed, report expired and stop
        if (expiry == null || expiry.isBefore(now)) {
            collector.emit(true)
            return
        }

        // Not expired yet
        collector.emit(false)

        // Compute delay until expiry
        val expiryTimestamp = expiry.toKotlinInstant()
        val nowTimestamp = now.toKotlinInstant()
        // An expiry equal to now is not before it, so it emits false, waits zero and emits true.
        // An expiry 30 s after now waits 30 s.
        val delayDuration = (expiryTimestamp - nowTimestamp).coerceAtLeast(Duration.ZERO)

        // Wait until expiry
        delay(delayDuration)

        // Report expired once the expiry time is reached
        collector.emit(true)
    }
}
