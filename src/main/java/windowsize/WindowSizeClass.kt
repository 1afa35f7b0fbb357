/*
 * The package under which lowered callers reach Material 3's window size classes (a width class
 * and a height class: compact, medium or expanded). The root UI computes the pair from the
 * window's size and provides it to every screen. The library itself is a stand-in here
 * (stubs/java/androidx/compose/material3/windowsizeclass).
 */
package windowsize

/** Material 3's width class under this package's name. */
typealias WindowWidthSizeClass = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/** Material 3's height class under this package's name. */
typealias WindowHeightSizeClass = androidx.compose.material3.windowsizeclass.WindowHeightSizeClass

/** Material 3's window size class under this package's name. */
typealias WindowSizeClass = androidx.compose.material3.windowsizeclass.WindowSizeClass
