/*
 * Shared date-time formatters. SessionInfo shows a session's start and last-activity times with
 * [DateFormat2.formatter] in its log line.
 */
package config

import java.time.format.DateTimeFormatter

/**
 * Date-time formatters used when times are shown in log lines.
 */
object DateFormat2 {
    /** Date and time to the second, e.g. 2024-05-01 13:45:07, for a zoned time. */
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
}
