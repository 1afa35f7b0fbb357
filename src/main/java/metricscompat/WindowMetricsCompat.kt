/*
 * The current window's metrics, per SDK level (34 and above, 30 to 33, older), through
 * androidx.window's public window-metrics calculator.
 */
package metricscompat

import android.app.Activity
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator

/** The window-metrics source for one range of SDK levels; all use androidx.window's calculator. */
enum class WindowMetricsCompat {
    API_34, API_30, LEGACY;

    /** The current metrics of [activity]'s window; [densityHelper] is left to the calculator. */
    fun computeCurrentWindowMetrics(activity: Activity, densityHelper: Any?): WindowMetrics =
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
}
