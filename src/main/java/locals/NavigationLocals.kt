/*
 * The composition locals the root UI provides for navigation and layout: the root nav controller
 * and the window size class.
 */
package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The root nav controller as a composition local. */
object NavigationLocals {
    /** The nav controller of the app's nav host. */
    @JvmStatic
    val LocalNavController: ProvidableCompositionLocal<NavHostController> =
        staticCompositionLocalOf { error("No nav controller provided") }
}

/** The window size class as a composition local. */
object WindowLocals {
    /** The size class of the app's window, recomputed on configuration changes. */
    @JvmStatic
    val LocalWindowSizeClass: ProvidableCompositionLocal<WindowSizeClass> =
        staticCompositionLocalOf { error("No window size class provided") }
}
