/*
 * The minified name under which lowered screens name Compose UI's WindowInfo, with its container
 * size as a packed number (a) under its short name, which a caller reaches with one
 * `import ub.*` line.
 */
package ub

import androidx.compose.ui.platform.WindowInfo

/** The window's information (WindowInfo). */
typealias x1_2 = WindowInfo

/** The window's container size in pixels, packed as width in the high and height in the low 32 bits. */
fun WindowInfo.a(): Long =
    (containerSize.width.toLong() shl 32) or (containerSize.height.toLong() and 0xffffffffL)
