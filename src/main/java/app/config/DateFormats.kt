/*
 * Holds shared DateTimeFormatter patterns for display dates and ISO-style timestamps, with
 * shortDateFormat as the default for plain dates.
 */
package app.config

import java.time.format.DateTimeFormatter

/**
 * Shared date and time pattern constants.
 */
object DateFormats {
    /**
     * These patterns use the default locale for weekday and month names, so text such as "Mon"
     * varies with it.
     */
    val weekdayDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("E d MMM yyyy")
    val longDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy")
    val shortDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
    val longDateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy 'at' h:mm a")
    val dateTimeAtFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yy 'at' hh:mm a")
    val isoMillisFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
    val isoSecondsFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    /**
     * X prints a zero offset as "Z" rather than "+00".
     */
    val isoMillisOffsetFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")

    /**
     * The default formatter for plain dates.
     */
    fun defaultDateFormat(): DateTimeFormatter = shortDateFormat
}
