/*
 * The label that tells how long until a time (a plan's token renewal): soon, in N hours, tomorrow,
 * or on a day/month date. The token tooltip and the More screen both show it.
 */
package app.core2

import ai.leonardo.leonardo.R
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Picks a label from whole hours left until expiry, with the count truncated. Under 1 hour,
 * including times already past, it reads "soon". 1 to 23 hours gives "in N hours", 24 to 47 hours
 * gives "tomorrow", and anything later gives "on" with a day/month date.
 */
fun timeUntilLabel(expiry: ZonedDateTime): ResourceText {
    // until measures the elapsed instant, so a UTC now compares correctly with an expiry in any
    // zone. For example, an expiry 30 hours ahead falls in the tomorrow case.
    val hours = ZonedDateTime.now(ZoneOffset.UTC).until(expiry, ChronoUnit.HOURS)
    return when {
        hours < 1 -> ResourceText(R.string.date_soon, listOf())
        hours < 24 -> ResourceText(R.string.date_in, listOf(QuantityText(R.plurals.date_hour, hours.toInt(), listOf(hours.toInt()))))
        hours < 48 -> ResourceText(R.string.date_tomorrow, listOf())
        else -> {
            // Only an exact US default locale gets month-first order, and every other locale, such
            // as en_GB, gets day-first.
            val pattern = when (Locale.getDefault()) {
                Locale.US -> "M/d"
                else -> "d/M"
            }
            // The date is formatted in the expiry's own zone, not the device zone.
            ResourceText(R.string.date_on, listOf(DateTimeFormatter.ofPattern(pattern).format(expiry)))
        }
    }
}
