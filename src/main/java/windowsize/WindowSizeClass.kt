/*
 * The package under which the minified bridge da.b_2 reaches Material 3's window size class (a
 * width class and a height class: compact, medium or expanded). The root UI computes it from the
 * window's size and provides it to every screen. The library itself is a stand-in here
 * (stubs/java/androidx/compose/material3/windowsizeclass).
 */
package windowsize

/** Material 3's window size class under this package's name. */
typealias WindowSizeClass = androidx.compose.material3.windowsizeclass.WindowSizeClass
