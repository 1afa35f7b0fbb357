/*
 * Answers each time query from the system clock, giving the date and zoned time in the default
 * time zone.
 */
package app.time

import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime

class SystemClock2 : TimeProvider {
    override val localDate: LocalDate
        get() = LocalDate.now()

    override val epochMillis: Long
        get() = System.currentTimeMillis()

    override fun now(): Instant = Instant.now()

    override fun nowLocal(): ZonedDateTime = ZonedDateTime.now()
}
