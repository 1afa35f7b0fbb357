/*
 * The grid column count that the blueprint screens share (moved out of BlueprintsContentKt so the
 * blueprint generations screen can use it).
 */
package app.blueprint3

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import locals.isCompact

/**
 * Grid column count for the current window size.
 */
fun WindowSizeClass.gridColumnCount(): Int {
    // isCompact() is checked first, so any window it accepts gets 2 columns whatever its width
    // class. Otherwise a Medium width gets 4 and every other width gets 6.
    if (isCompact()) {
        return 2
    }
    if (widthSizeClass == WindowWidthSizeClass.Medium) {
        return 4
    }
    return 6
}
