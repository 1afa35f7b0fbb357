/*
 * Formats a duration in seconds for the guidance editor's incompatibility messages (the combined
 * length of the references, a requested duration and the budget left), e.g. "7s" or "2.5s".
 */
package app.quasalor

import java.util.Locale
import kotlin.math.ceil

/**
 * [seconds] rounded up to tenths, with [locale]'s decimal separator, a trailing ".0" dropped and
 * an "s" appended: 2.01 gives "2.1s", 2.0 gives "2s" and 10.0 gives "10s".
 */
fun formatDuration(seconds: Double, locale: Locale): String {
    val formatted = String.format(locale, "%.1f", ceil(seconds * 10.0) / 10.0)
    val separator = java.text.DecimalFormatSymbols.getInstance(locale).decimalSeparator
    return formatted.removeSuffix("${separator}0") + "s"
}
