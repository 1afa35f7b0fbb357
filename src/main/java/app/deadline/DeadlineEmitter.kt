/*
 * Reports through a flow collector whether a deadline has passed, using the settings clock, which
 * must be an InstantProvider. A missing or past deadline emits true once; otherwise false is
 * emitted, then true after suspending until the deadline.
 */
package app.deadline

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import settings.GenerationSettings
import time.InstantProvider

import java.time.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds

class DeadlineEmitter(
    private val settings: GenerationSettings,
    private val deadline: Instant?
) {
    suspend fun emit(emitter: FlowCollector<Boolean>) {
        val now = (settings.clock as InstantProvider).now()
        val hasExpired = deadline == null || deadline.isBefore(now)
        emitter.emit(hasExpired)
        if (hasExpired || deadline == null) {
            return
        }
        val secondsUntilDeadline =
            deadline.epochSecond - now.epochSecond
        // The nano difference may be negative, and adding it still gives the right total: 2 s and
        // -300,000,000 ns sum to 1.7 s.
        val nanosUntilDeadline = deadline.nano - now.nano
        val timeUntilDeadline = maxOf(
            (secondsUntilDeadline.seconds + nanosUntilDeadline.nanoseconds),
            Duration.ZERO
        )
        delay(timeUntilDeadline)
        emitter.emit(true)
    }
}
