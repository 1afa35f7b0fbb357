/*
 * The minified name under which lowered screens read the window size class and ask whether it is
 * compact (the picker grid's column count).
 */
package s2

import androidx.compose.runtime.ProvidableCompositionLocal
import locals.WindowLocals
import windowsize.WindowSizeClass

/** The window size class lookups under their minified name. */
object q1_2 {

    /** The window size class of the composition (WindowLocals.LocalWindowSizeClass). */
    @JvmField
    val a: ProvidableCompositionLocal<WindowSizeClass> = WindowLocals.LocalWindowSizeClass

    /** Whether [sizeClass] has a compact width (locals.isCompact). */
    @JvmStatic
    fun d(sizeClass: WindowSizeClass): Boolean = locals.isCompact(sizeClass)
}
