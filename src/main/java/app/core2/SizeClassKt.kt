/*
 * Derives layout decisions from the Material 3 window size class: compact checks on width and
 * height, an expanded-width check and a column count. It also declares a static composition local
 * whose default is null.
 */
package app.core2

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Because the local is static, changing the provided value recomposes everything under the
 * provider, and readers must handle null when nothing is provided.
 */
internal val sizeClassCache: ProvidableCompositionLocal<WindowSizeClass?> = staticCompositionLocalOf { null }

// Two columns on compact widths, four otherwise.
val WindowSizeClass.columnCount: Int
    get() {
        return if (isCompactWidth) 2 else 4
    }

val WindowSizeClass.isCompactHeight: Boolean
    get() {
        return heightSizeClass == WindowHeightSizeClass.Compact
    }

val WindowSizeClass.isCompactWidth: Boolean
    get() {
        return widthSizeClass == WindowWidthSizeClass.Compact
    }

val WindowSizeClass.isExpandedWidth: Boolean
    get() {
        return widthSizeClass == WindowWidthSizeClass.Expanded
    }

val WindowSizeClass.isNotCompact: Boolean
    get() {
        // This is true only when neither dimension is compact, so a medium width with a compact
        // height gives false.
        return !isCompactWidth && !isCompactHeight
    }
