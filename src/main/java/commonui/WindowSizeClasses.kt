/*
 * The window size class as lowered screens read it: the composition local the root UI provides
 * and whether its width is compact.
 */
package commonui

import androidx.compose.runtime.ProvidableCompositionLocal
import locals.WindowLocals
import androidx.compose.material3.windowsizeclass.WindowSizeClass

object WindowSizeClasses {

    /** The app window's size class, provided by the root UI (WindowLocals.LocalWindowSizeClass). */
    @JvmField
    val LocalWindowSize: ProvidableCompositionLocal<WindowSizeClass> = WindowLocals.LocalWindowSizeClass

    /** Whether [windowSizeClass] has a compact width. */
    @JvmStatic
    fun isCompact(windowSizeClass: WindowSizeClass): Boolean = locals.isCompact(windowSizeClass)
}
