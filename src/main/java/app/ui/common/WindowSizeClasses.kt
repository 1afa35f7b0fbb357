/*
 * The window size class as screens under app.ui read it, and the column count of the image grids
 * that follows from it.
 */
package app.ui.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import locals.WindowLocals
import windowsize.WindowSizeClass

/** The app window's size class, as the root UI provides it (locals.WindowLocals). */
val LocalWindowSizeClass: ProvidableCompositionLocal<WindowSizeClass>
    get() = WindowLocals.LocalWindowSizeClass

/**
 * Columns of an image grid for [windowSizeClass]: two on compact widths, four on medium, six on
 * anything wider (the rule the blueprint explore grid uses too).
 */
fun gridColumns(windowSizeClass: WindowSizeClass): Int =
    when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Compact -> 2
        WindowWidthSizeClass.Medium -> 4
        else -> 6
    }
