/*
 * Questions the screens ask of the window size class that WindowLocals.LocalWindowSizeClass
 * provides: is the window's width compact (under 600 dp), medium (under 840 dp) or expanded
 * (840 dp and wider)? Screens call them either on the class (`sizeClass.isCompact()`) or with it
 * (`isCompact(sizeClass)`); both forms give the same answer. A "tablet" or "large screen" has
 * neither a compact width nor a compact height (a tablet upright is medium wide, on its side
 * medium tall), which tells it from a phone on its side (medium or expanded wide, compact tall).
 */
@file:JvmName("WindowSizeHelpers")

package locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/** Whether this width class is the compact one (under 600 dp). */
fun WindowWidthSizeClass.isCompact(): Boolean = this == WindowWidthSizeClass.Compact

/** Whether the window's width is compact (under 600 dp): a phone held upright. */
fun WindowSizeClass.isCompact(): Boolean = widthSizeClass.isCompact()

/** Whether the window's width is expanded (840 dp and wider). */
fun WindowSizeClass.isExpanded(): Boolean = widthSizeClass == WindowWidthSizeClass.Expanded

/** Whether the window is a tablet's: neither its width nor its height is compact. */
fun WindowSizeClass.isTablet(): Boolean =
    widthSizeClass != WindowWidthSizeClass.Compact && heightSizeClass != WindowHeightSizeClass.Compact

/** Whether [windowSizeClass] has a compact width. */
@JvmName("isCompactOf")
fun isCompact(windowSizeClass: WindowSizeClass): Boolean = windowSizeClass.isCompact()

/** Whether [windowSizeClass] has an expanded width. */
@JvmName("isExpandedOf")
fun isExpanded(windowSizeClass: WindowSizeClass): Boolean = windowSizeClass.isExpanded()

/** Whether [windowSizeClass] is a tablet's: neither its width nor its height is compact. */
@JvmName("isTabletOf")
fun isTablet(windowSizeClass: WindowSizeClass): Boolean = windowSizeClass.isTablet()

/** Whether [windowSizeClass] has a medium width (600 to 840 dp). */
fun isMediumWidth(windowSizeClass: WindowSizeClass): Boolean =
    windowSizeClass.widthSizeClass == WindowWidthSizeClass.Medium

/** Whether the window's height is compact (under 480 dp): a phone on its side. */
fun WindowSizeClass.isCompactHeight(): Boolean = heightSizeClass == WindowHeightSizeClass.Compact

/** Whether [windowSizeClass] has a compact height. */
@JvmName("isCompactHeightOf")
fun isCompactHeight(windowSizeClass: WindowSizeClass): Boolean = windowSizeClass.isCompactHeight()

/**
 * The window's width class, read like a composition local (`LocalWindowWidthSizeClass.current`):
 * the width class of [WindowLocals.LocalWindowSizeClass], which the root UI provides.
 */
object LocalWindowWidthSizeClass {
    /** The width class of the window size class provided where this is read. */
    val current: WindowWidthSizeClass
        @Composable
        @ReadOnlyComposable
        get() = WindowLocals.LocalWindowSizeClass.current.widthSizeClass
}
