/*
 * Short member names under which lowered screens read Compose's WindowInsets (c9.d3_2) with the
 * density passed by hand, reached with an `import c9.c` line: c is the inset at the bottom edge
 * in pixels.
 */
package c9

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density

/** The inset at the bottom edge in pixels at [density] (getBottom). */
fun WindowInsets.c(density: Density): Int = getBottom(density)
