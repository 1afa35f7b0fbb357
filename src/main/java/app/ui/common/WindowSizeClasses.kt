/*
 * The column count of the image grids under app.ui that follows from the window size class the
 * root UI provides (locals.WindowLocals.LocalWindowSizeClass).
 */
package app.ui.common

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass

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
