/*
 * How long the snackbar effect (handleDismiss) waits before it dismisses a snackbar: the time of
 * the host's current snackbar duration, as Material's snackbar host times it, adjusted by the
 * accessibility service's recommended timeout.
 */
package app.ui.components

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.material3.SnackbarDuration
import design.SnackbarController

/** Material's display times of a Short and a Long snackbar. */
private const val SHORT_DURATION_MILLIS = 4_000L
private const val LONG_DURATION_MILLIS = 10_000L

/**
 * The display time of the snackbar this host shows now, in milliseconds: Short 4 s, Long 10 s,
 * Indefinite never ends ([Long.MAX_VALUE]); with no snackbar showing, a Short one's time. The
 * accessibility service may lengthen it (from Android 10): a snackbar with an action counts as
 * holding controls as well as text.
 */
fun SnackbarController.displayDurationMillis(context: Context): Long {
    val visuals = hostState.currentSnackbarData?.visuals
    val millis = when (visuals?.duration ?: SnackbarDuration.Short) {
        SnackbarDuration.Short -> SHORT_DURATION_MILLIS
        SnackbarDuration.Long -> LONG_DURATION_MILLIS
        SnackbarDuration.Indefinite -> return Long.MAX_VALUE
    }
    val accessibility = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    if (accessibility == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return millis
    var contentFlags = AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT
    if (visuals?.actionLabel != null) contentFlags = contentFlags or AccessibilityManager.FLAG_CONTENT_CONTROLS
    return accessibility.getRecommendedTimeoutMillis(millis.toInt(), contentFlags).toLong()
}
