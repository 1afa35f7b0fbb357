/*
 * The minified member under which lowered screens read Compose UI's WindowInfo container size as a
 * packed number (a), which a caller reaches with one `import ub.*` line.
 */
package ub

import androidx.compose.ui.platform.WindowInfo

/** The window's container size in pixels, packed as width in the high and height in the low 32 bits. */
fun WindowInfo.a(): Long =
    (containerSize.width.toLong() shl 32) or (containerSize.height.toLong() and 0xffffffffL)
