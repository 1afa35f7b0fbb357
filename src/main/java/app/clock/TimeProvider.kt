/*
 * The clock the app reads the current date and time from. SystemClock2 reads the device clock and
 * DataStoreClock adds the developer time offset; callers read the same values under the names
 * now(), currentTimeMillis(), instant and today, which are given here once over the four readings.
 */
package app.clock

import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Supplies the current date, epoch milliseconds, instant and zoned date-time.
 */
interface TimeProvider {

    /** Today's date in the device's default zone. */
    fun today(): LocalDate

    /** Milliseconds since the epoch. */
    fun currentMillis(): Long

    /** The current instant. */
    fun instant(): Instant

    /** The current date-time in the device's default zone. */
    fun zonedNow(): ZonedDateTime

    /** The current date-time, as callers comparing it against period end dates read it. */
    fun now(): ZonedDateTime = zonedNow()

    /** Milliseconds since the epoch, as the session and review code read them. */
    fun currentTimeMillis(): Long = currentMillis()

    /** The current instant, read as a property. */
    val instant: Instant get() = instant()

    /** Today's date, read as a property. */
    val today: LocalDate get() = today()
}
