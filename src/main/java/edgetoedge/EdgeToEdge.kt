/*
 * Edge-to-edge system bars for the main activity's root UI: the per-SDK implementation cache, the
 * bar style built from a dark-mode rule, and the hidden view that re-applies the styles when the
 * configuration changes. The styles themselves are applied through androidx.activity's public
 * enableEdgeToEdge (its per-SDK classes are private to the library).
 */
package edgetoedge

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/** The implementation chosen for this device's SDK level, picked once and shared. */
object EdgeToEdge {
    /** Null until the first root composition picks one. */
    @JvmStatic
    var impl: EdgeToEdgeImpl? = null
}

/** One SDK level's way of laying the window out under the display cutout. */
interface EdgeToEdgeImpl {
    /** Sets the window's cutout mode for this SDK level; below 28 there is none to set. */
    fun adjustLayoutInDisplayCutoutMode(window: Window) {}
}

/** The implementation below SDK 26, with nothing to adjust. */
open class EdgeToEdgeBase : EdgeToEdgeImpl

/** SDK 26 and 27: no cutout mode yet. */
open class EdgeToEdgeApi26 : EdgeToEdgeBase()

/** SDK 28: the window may extend into the short-edge cutouts. */
open class EdgeToEdgeApi28 : EdgeToEdgeApi26() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/** SDK 29: as SDK 28. */
open class EdgeToEdgeApi29 : EdgeToEdgeApi28()

/** SDK 30 to 34: the window always extends into the cutouts. */
open class EdgeToEdgeApi30 : EdgeToEdgeApi29() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
    }
}

/** SDK 35 and above: as SDK 30 (edge-to-edge is enforced by the platform). */
open class EdgeToEdgeApi35 : EdgeToEdgeApi30()

/**
 * A transparent system bar style whose icons follow [detectDarkMode] (SystemBarStyle.auto with
 * transparent scrims).
 */
fun SystemBarStyle(detectDarkMode: (Resources) -> Boolean): androidx.activity.SystemBarStyle =
    androidx.activity.SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode)

/**
 * A hidden view added once to the decor view: it runs [updater] again whenever the configuration
 * changes (a switch to or from night mode, say), so the bar styles follow it.
 */
class EdgeToEdgeObserverView(private val updater: Runnable, context: Context) : View(context) {
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updater.run()
    }
}
