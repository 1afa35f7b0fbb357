/*
 * Shared date-time formatters. SessionInfo shows a session's start and last-activity times with
 * [DateFormat2.formatter] in its log line; the notification mapper parses the server's timestamps
 * with [DateFormat2.primary] and [DateFormat2.secondary], the user repository the renewal and
 * subscribe dates with [DateFormat2.renewalDateFormatter] and [DateFormat2.defaultDateFormatter],
 * the blueprint mapper an execution's creation time with [DateFormat2.dateTimeFormatter], and the
 * subscription cancellation dialog shows its date with [DateFormat2.FORMATTER].
 */
package config

import java.time.format.DateTimeFormatter

/**
 * Date-time formatters used when times are shown in log lines and dialogs, and when the server's
 * timestamps are read.
 */
object DateFormat2 {
    /** Date and time to the second, e.g. 2024-05-01 13:45:07, for a zoned time. */
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** A server timestamp to the millisecond with its offset, e.g. 2024-05-01T13:45:07.123Z. */
    @JvmField
    val primary: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")

    /** A server timestamp to the millisecond without an offset, e.g. 2024-05-01T13:45:07.123. */
    @JvmField
    val secondary: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")

    /** A token renewal date to the second with its offset, e.g. 2024-06-01T00:00:00+00:00. */
    @JvmField
    val renewalDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")

    /** Any ISO date-time the server sends (fraction and offset optional), tried after the others. */
    @JvmField
    val defaultDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

    /** A blueprint execution's creation time, to the millisecond with its offset. */
    @JvmField
    val dateTimeFormatter: DateTimeFormatter = primary

    /** A date shown to the user in a dialog, e.g. 1 May 2024. */
    @JvmField
    val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy")
}
