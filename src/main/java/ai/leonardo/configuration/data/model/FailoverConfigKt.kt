/*
 * Converts a serialized failover window into its domain form, with start and end times placed in
 * the system default time zone.
 */
@file:JvmName("FailoverConfigKt")

package ai.leonardo.configuration.data.model

import app.config.FailoverConfigDomain
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

fun FailoverConfig.convertToDomain(): FailoverConfigDomain {
    val startEpochSeconds = startTimestamp.toLong()
    // Both values are truncated toward zero before adding, so a start of 100.9 and a duration of
    // 59.9 give an end of 159.
    val endEpochSeconds = startEpochSeconds + durationSeconds.toLong()

    val id = this.id
    val startTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(startEpochSeconds), ZoneId.systemDefault())
    val endTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(endEpochSeconds), ZoneId.systemDefault())

    return FailoverConfigDomain(
        id = id,
        startDateTime = startTime,
        endDateTime = endTime
    )
}
