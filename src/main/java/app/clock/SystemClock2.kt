/*
 * Implements TimeProvider by reading the system clock afresh on every call, with nothing cached;
 * today() and zonedNow() use the JVM default time zone, while instant() and currentMillis() carry
 * no zone.
 */
package app.clock

import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime

class SystemClock2 : app.clock.TimeProvider {
    override fun today(): LocalDate {
        val date = LocalDate.now()
        return date
    }

    override fun currentMillis(): Long {
        val millis = System.currentTimeMillis()
        return millis
    }

    override fun instant(): Instant {
        val instant = Instant.now()
        return instant
    }

    override fun zonedNow(): ZonedDateTime {
        val time = ZonedDateTime.now()
        return time
    }
}
