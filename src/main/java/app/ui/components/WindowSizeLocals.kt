/*
 * The window size class of the current composition under the names the screens of this package
 * read it by: the local the root UI provides (locals.WindowLocals) and a test of its width class.
 */
package app.ui.components

import androidx.compose.runtime.ProvidableCompositionLocal
import locals.WindowLocals
import windowsize.WindowSizeClass
import windowsize.WindowWidthSizeClass

/** The window size class that the root UI provides (locals.WindowLocals.LocalWindowSizeClass). */
val LocalWindowSizeClass: ProvidableCompositionLocal<WindowSizeClass>
    get() = WindowLocals.LocalWindowSizeClass

/** True when the window's width class is expanded (840 dp and wider). */
fun WindowSizeClass.isExpandedWidth(): Boolean = widthSizeClass == WindowWidthSizeClass.Expanded
