/*
 * Reading the server's date-time strings: a string is tried against a list of formatters in turn
 * and its wall-clock time taken as UTC; a UTC local date-time is moved into the device's zone.
 * Mappers call these as AppUtils.parseDateTime / AppUtils.toLocalZone or as plain functions.
 */
package app.interop

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Parses [input] with the first of [formatters] that reads it, the parsed wall-clock time taken as
 * UTC; null when none reads it.
 */
fun parseDateTime(input: String, formatters: List<DateTimeFormatter>): ZonedDateTime? {
    for (formatter in formatters) {
        try {
            return LocalDateTime.parse(input, formatter).atZone(ZoneOffset.UTC)
        } catch (e: DateTimeParseException) {
            // Try the next format.
        }
    }
    return null
}

/** This date-time, read as UTC, in the device's default zone. */
fun LocalDateTime.toLocalZone(): ZonedDateTime =
    atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault())

/** The date-time helpers under the object name the mappers call. */
object AppUtils {
    /** See [app.interop.parseDateTime]. */
    fun parseDateTime(input: String, formatters: List<DateTimeFormatter>): ZonedDateTime? =
        app.interop.parseDateTime(input, formatters)

    /** See [app.interop.toLocalZone]. */
    fun toLocalZone(dateTime: LocalDateTime): ZonedDateTime = dateTime.toLocalZone()
}
