/*
 * The date format the root UI's notices show their dates in.
 */
package app.ui.components

import app.config.DateFormats
import java.time.format.DateTimeFormatter

/** Date formats of the root UI's notices, taken from the app's shared date formats. */
object DateFormatters {
    /** A notice's date in full, as the subscription dialogs show theirs, e.g. "3 March 2025". */
    val dateFormatter: DateTimeFormatter get() = DateFormats.longDateFormat
}
