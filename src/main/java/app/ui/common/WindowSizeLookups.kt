/*
 * The window-size look-ups of the lowered screens under the short names they call them by: the
 * size-class composition local (a), the image grid's column count (a(sizeClass)) and the
 * expanded-width test (b), each handing on to locals and app.ui.common.
 */
package app.ui.common

import androidx.compose.runtime.ProvidableCompositionLocal
import locals.WindowLocals
import locals.isExpanded
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** Window-size look-ups under the lowered screens' short names. */
object WindowSizeLookups {
    /** The window size class of the composition (WindowLocals.LocalWindowSizeClass). */
    @JvmField
    val a: ProvidableCompositionLocal<WindowSizeClass> = WindowLocals.LocalWindowSizeClass

    /** The image grid's column count for [sizeClass] ([gridColumns]). */
    @JvmStatic
    fun a(sizeClass: WindowSizeClass): Int = gridColumns(sizeClass)

    /** Whether [sizeClass] has an expanded width (840 dp and wider). */
    @JvmStatic
    fun b(sizeClass: WindowSizeClass): Boolean = sizeClass.isExpanded()
}
