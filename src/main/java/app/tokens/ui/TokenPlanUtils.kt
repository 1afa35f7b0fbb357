/*
 * Provides a composition local for the window size class and inline helpers that turn its width
 * and height classes into layout decisions.
 */
package app.tokens.ui

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The default from ValueFactory(1) applies wherever no value is provided higher in the tree.
 */
val LocalWindowSizeClass = staticCompositionLocalOf(ValueFactory(1))

@Suppress("NOTHING_TO_INLINE")
inline val WindowSizeClass.isExpandedWidth get() = widthSizeClass == WindowWidthSizeClass.Expanded

@Suppress("NOTHING_TO_INLINE")
inline val WindowSizeClass.isCompactWidth get() = widthSizeClass == WindowWidthSizeClass.Compact

@Suppress("NOTHING_TO_INLINE")
inline val WindowSizeClass.isCompactHeight get() = heightSizeClass == WindowHeightSizeClass.Compact

/**
 * Needs both width and height to be non-Compact. Medium width is neither expanded nor compact.
 */
@Suppress("NOTHING_TO_INLINE")
inline val WindowSizeClass.isNotCompact get() = !isCompactWidth && !isCompactHeight

/**
 * Compact width gives 2 columns, while Medium and Expanded widths both give 4.
 */
@Suppress("NOTHING_TO_INLINE")
inline val WindowSizeClass.columnCount get() = if (isCompactWidth) 2 else 4
