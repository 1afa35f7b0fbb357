/*
 * The shared date pattern the subscription screen hands, as the format argument, to the pending
 * downgrade's start-date text (PendingDowngrade.dateFormat.format(FormatDefaults.DATE)).
 */
package app.format

import app.config.DateFormats
import java.time.format.DateTimeFormatter

/**
 * Format defaults the screens pass along with text that is already formatted.
 */
object FormatDefaults {
    /** The app's long date pattern ("d MMMM yyyy"), as the account and plan dialogs use it. */
    @JvmField
    val DATE: DateTimeFormatter = DateFormats.longDateFormat
}
