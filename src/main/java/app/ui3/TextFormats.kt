/*
 * Texts the UI shows for numbers, durations, plans and upcoming dates: a duration in days, hours
 * and minutes, seconds to tenths, a number grouped for the default locale, a plan's name with its
 * billing period, and how far ahead a time is. Moved out of UiHelpers.kt (same lines), which the
 * build leaves out while its other helpers need mending.
 */
package app.ui3

import ai.leonardo.leonardo.R
import app.generation.model.BasicPlan
import app.generation.model.FreePlan
import app.generation.model.FreePlusPlan
import app.generation.model.FuturePlan
import app.generation.model.ProPlan
import app.generation.model.StandardPlan
import app.generation.model.VideoModel
import java.text.NumberFormat
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.ceil

fun formatDuration(seconds: Long): String {
    // Whole minutes follow the days and hours. Anything below one whole minute, including zero or
    // negative input, reads "1 minute". For example, 45 gives "1 minute", 7200 gives "2 hours" and
    // 90061 gives "1 day 1 hour 1 minute".
    val days = seconds / 86_400
    val remainder = seconds % 86_400
    val hours = remainder / 3_600
    val minutes = remainder % 3_600 / 60
    val dayCount = days.toInt()
    val hourCount = hours.toInt()
    val hourUnit = if (hourCount == 1) "hour" else "hours"
    val minuteCount = minutes.toInt()
    val minuteUnit = if (minuteCount == 1) "minute" else "minutes"
    return buildString {
        if (days >= 1) {
            append(dayCount).append(" ").append(if (dayCount == 1) "day" else "days").append(" ")
        }
        if (hours >= 1) {
            append(hourCount).append(" ").append(hourUnit).append(" ")
        }
        append(if (minutes >= 1) "$minuteCount $minuteUnit" else if (days < 1 && hours < 1) "1 minute" else "")
    }.trim()
}

fun formatSeconds(seconds: Double): String {
    // This rounds up to tenths and drops a trailing ".0". For example, 2.01 gives "2.1s", 2.0
    // gives "2s" and 10.0 gives "10s". The text is built with the default locale's decimal
    // separator.
    val formatted = String.format("%.1f", ceil(seconds * 10.0) / 10.0)
    if (formatted.endsWith(".0")) {
        return formatted.substringBeforeLast(".0", formatted) + "s"
    }
    return formatted + "s"
}

fun VideoModel.planWithPeriodLabel(
    periodLabel: UiText,
    shouldUseEssential: Boolean,
): Resource = Resource(
    R.string.subscription_plan_format,
    listOf(planLabel(shouldUseEssential), periodLabel),
)

/**
 * The flag swaps all three paid tiers to the new names, not just Basic.
 */
fun VideoModel.planLabel(shouldUseEssential: Boolean): UiText = when (this) {
    FreePlan -> Resource(R.string.general_plan_free, listOf())
    FreePlusPlan -> Resource(R.string.general_plan_free_plus, listOf())
    BasicPlan -> Resource(
        if (shouldUseEssential) R.string.general_plan_essential else R.string.general_plan_basic,
        listOf(),
    )
    StandardPlan -> Resource(
        if (shouldUseEssential) R.string.general_plan_premium else R.string.general_plan_standard,
        listOf(),
    )
    ProPlan -> Resource(
        if (shouldUseEssential) R.string.general_plan_ultimate else R.string.general_plan_pro,
        listOf(),
    )
    is FuturePlan -> Text(name)
    // VideoModel is an open Java class here, so the compiler asks for this branch; no other plan
    // reaches it.
    else -> throw NoWhenBranchMatchedException()
}

fun ZonedDateTime.upcomingTimeLabel(): Resource {
    // Now is taken in UTC, and hours are truncated toward zero. Past times give zero or fewer
    // hours and read "soon". Anything from 24 up to 47 hours reads "tomorrow", whatever the
    // calendar day.
    val hours = ZonedDateTime.now(ZoneOffset.UTC).until(this, ChronoUnit.HOURS)
    return when {
        hours < 1 -> Resource(R.string.date_soon, listOf())
        hours < 24 -> Resource(
            R.string.date_in,
            listOf(QuantityText(R.plurals.date_hour, hours.toInt(), listOf(hours.toInt()))),
        )
        hours < 48 -> Resource(R.string.date_tomorrow, listOf())
        else -> {
            // Only an exact default locale of Locale.US gets month-first. The date is formatted in
            // the receiver's own zone.
            val pattern = if (Locale.getDefault() == Locale.US) "M/d" else "d/M"
            Resource(R.string.date_on, listOf(DateTimeFormatter.ofPattern(pattern).format(this)))
        }
    }
}

/**
 * Grouping follows the default locale. For example, 12345 gives "12,345" under Locale.US.
 */
fun formatNumber(number: Int): String = NumberFormat.getNumberInstance(Locale.getDefault()).format(number)
