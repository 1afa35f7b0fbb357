/*
 * Builds the failover screen's content for a maintenance window: the ongoing or upcoming wording,
 * the shown time and the window's length. Formerly kind 0 of FlaggedLambda (FailoverLambda.kt).
 */
package app.failover

import ai.leonardo.leonardo.R
import app.config.FailoverConfigDomain
import app.config.DateFormats.longDateTimeFormat as PREFERRED_TIME_FORMATTER
import app.ui3.formatDuration
import java.time.ZonedDateTime

/**
 * State transform that ignores the previous content and returns a new [FailoverContent]; formerly
 * kind 0 of [FlaggedLambda]. [flag] is true for an ongoing window, [first] is the time to show and
 * [second] the window's [FailoverConfigDomain].
 */
class FailoverContentBuilder(val flag: Boolean, val first: Any?, val second: Any?) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return run {
                val zonedDateTime = first as ZonedDateTime
                val failoverConfigDomain = second as FailoverConfigDomain
                // flag true picks the ongoing wording for both body and footer, false the upcoming
                // wording.
                val bodyResId =
                    if (flag) R.string.failover_ongoing_body else R.string.failover_upcoming_body
                val time = zonedDateTime.format(PREFERRED_TIME_FORMATTER)
                val footerResId =
                    if (flag) R.string.failover_ongoing_footer else R.string.failover_upcoming_footer
                // Duration is the whole-second gap from config start to end, e.g. start 10:00:00
                // and end 11:30:00 give 5400 before formatDuration formats it.
                val duration = formatDuration(failoverConfigDomain.endDateTime.toInstant().epochSecond -
                    failoverConfigDomain.startDateTime.toInstant().epochSecond)

                FailoverContent(
                    ongoing = flag,
                    bodyResId = bodyResId,
                    time = time,
                    footerResId = footerResId,
                    durationSeconds = duration
                )
        }
    }
}
