/*
 * Reads the colours of a seasonal event's configuration: a colour string such as "#FF8800" or
 * "#80FF8800" becomes its ARGB Int, and an absent or unreadable string gives null.
 */
package app.home.ui

import android.graphics.Color

/**
 * The ARGB colour [value] names, or null when [value] is null or not a colour Android can parse
 * (the home view model then shows no seasonal section).
 */
internal fun parseColorOrNull(value: String?): Int? {
    if (value == null) return null
    return try {
        Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        null
    }
}
